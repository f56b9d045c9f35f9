package cn.daltefen.paper.ui.post.course.coursecolumn;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import io.reactivex.Observable;

// Loads the list of course/coursecolumn/CourseColumnFragment. Its page is getCourseClassifyList (course/classify/list,
// which the built ListPager reads), a BoutiqueCourseList, which is no BaseInfo: this list presenter type cannot hand it
// over until the fragment's own list base is in the build, so a load ends in the list's error state.
public class CourseColumnPresenterImpl extends CourseColumnPresenter {

    private final String classifyId;

    public CourseColumnPresenterImpl(RecyclerContract.RecyclerDataView<?> view, String classifyId) {
        super(view);
        this.classifyId = classifyId;
    }

    @Override
    protected Observable<BaseInfo> createRefreshSource() {
        return Observable.error(new ApiException(ApiException.UNKNOWN_ERROR, "course classification list is not available"));
    }
}
