/*
 * Declares the presenter and view contracts for the paged user list; neither adds anything to the
 * generic recycler contracts.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.cont;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface GovContContract {
    interface PresenterContract extends RecyclerContract.RecyclerPresenterContract {

    }

    interface DataView extends RecyclerContract.RecyclerDataView<UserInfoList> {
    }
}
