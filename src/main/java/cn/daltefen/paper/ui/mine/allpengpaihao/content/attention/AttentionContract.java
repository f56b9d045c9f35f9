/*
 * Declares the view and presenter contracts; View2 adds setEmptyState, which receives a server
 * result code or an empty string.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.attention;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface AttentionContract {

    interface View2 extends RecyclerContract.RecyclerDataView<UserInfoList> {

        void setEmptyState(String resultCode);
    }

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }
}
