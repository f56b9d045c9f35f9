/*
 * Declares empty view and presenter interfaces that tie the base recycler contracts to AllCourses
 * list data.
 */
package cn.daltefen.paper.ui.mine.attention.course;

import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface CourseContract {

    interface View2 extends RecyclerContract.RecyclerDataView<AllCourses> {

    }

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }
}
