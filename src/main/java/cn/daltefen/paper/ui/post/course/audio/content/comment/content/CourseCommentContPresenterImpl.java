/*
 * Supplies the comment pages for the presenter base. It keeps the course id and sort order given
 * at construction and turns each page number the base asks for into one getCourseCommentList
 * request.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment.content;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.PageBody0;
import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

import java.util.ArrayList;

import io.reactivex.Observable;

// Loads the list of CourseCommentContFragment: a lesson's comments by page, in the chosen order
// (getCourseCommentList, course/comment/list).
public class CourseCommentContPresenterImpl extends CourseCommentContPresenter {

    private final String courseId;
    private final String topicSort;

    public CourseCommentContPresenterImpl(RecyclerContract.RecyclerDataView<?> view, String courseId, String topicSort) {
        super(view);
        this.courseId = courseId;
        this.topicSort = topicSort;
    }

    @Override
    protected Observable<ApiResult<PageBody0<ArrayList<CommentBody>>>> createPageSource(int pageNum) {
        // The raw result is returned as it is; the base checks its code and data and works out the
        // next page number from the page.
        return RemoteDataSource.getInstance().getCourseCommentList(courseId, topicSort, pageNum);
    }
}
