/*
 * Ties the synopsis view and presenter to the shared recycler contracts, with AllCourses as the
 * view's data.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis;

import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface CourseSynopsisContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }

    interface View extends RecyclerContract.RecyclerDataView<AllCourses> {

    }
}
