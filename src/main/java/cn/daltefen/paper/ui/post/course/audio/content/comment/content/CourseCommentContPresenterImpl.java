package cn.daltefen.paper.ui.post.course.audio.content.comment.content;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import io.reactivex.Observable;

// Loads the list of CourseCommentContFragment. Its page is getCourseCommentList (course/comment/list), a PageBody0 of
// comments, which is no BaseInfo: this list presenter type cannot hand it over until the fragment's own list base (which
// lists Body pages) is in the build, so a load ends in the list's error state.
public class CourseCommentContPresenterImpl extends CourseCommentContPresenter {

    private final String courseId;
    private final String topicSort;

    public CourseCommentContPresenterImpl(RecyclerContract.RecyclerDataView<?> view, String courseId, String topicSort) {
        super(view);
        this.courseId = courseId;
        this.topicSort = topicSort;
    }

    @Override
    protected Observable<BaseInfo> createRefreshSource() {
        return Observable.error(new ApiException(ApiException.UNKNOWN_ERROR, "course comment list is not available"));
    }
}
