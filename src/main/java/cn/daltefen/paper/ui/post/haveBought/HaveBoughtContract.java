/*
 * Declares the presenter and view contracts for the bought-courses list, with View2 adding a
 * callback for each extra page, where null info signals failure.
 */
package cn.daltefen.paper.ui.post.haveBought;

import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface HaveBoughtContract {

    interface Presenter extends
            RecyclerContract.RecyclerPresenterContract {
    }

    interface View2 extends
            RecyclerContract.RecyclerDataView<AllCourses> {

        /**
         * refresh is true only when a refresh fails and false for next pages; info is null
         * whenever the request failed.
         */
        void onCoursesLoaded(boolean refresh,AllCourses info);

    }

}
