/*
 * Gives the base presenter its single page source. The classification id fixed at construction
 * goes to getCourseClassifyList each time the list loads or refreshes.
 */
package cn.daltefen.paper.ui.post.course.coursecolumn;

import cn.daltefen.paper.bean.BoutiqueCourseList;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import io.reactivex.Observable;

// Loads the list of course/coursecolumn/CourseColumnFragment: the courses of one classification
// (getCourseClassifyList, course/classify/list).
public class CourseColumnPresenterImpl extends CourseColumnPresenter {

    private final String classifyId;

    public CourseColumnPresenterImpl(RecyclerContract.RecyclerDataView<?> view, String classifyId) {
        super(view);
        this.classifyId = classifyId;
    }

    @Override
    protected Observable<BoutiqueCourseList> createPageSource() {
        // Each call builds a new request; the base checks the result code and the list.
        return RemoteDataSource.getInstance().getCourseClassifyList(classifyId);
    }
}
