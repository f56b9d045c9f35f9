/*
 * The boutique course list view, which receives AudioCourseList data, is paired with its presenter
 * through the shared recycler contracts.
 */
package cn.daltefen.paper.ui.post.course.boutique;

import cn.daltefen.paper.bean.AudioCourseList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface CourseBoutiqueContract {

    interface CourseBoutiqueContractView extends RecyclerContract.RecyclerDataView<AudioCourseList> {
    }

    interface CourseBoutiqueContractPresenter extends RecyclerContract.RecyclerPresenterContract {
    }
}
