/*
 * Presenter and view for the paged list of followed citizen reporters.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.orderUsersList;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * The citizen reporters the user follows.
 */
interface PaikeOrderUsersListContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {
        /**
         * Reloads the list from its first page.
         */
        void refresh();
    }

    interface MyOrderView extends RecyclerContract.RecyclerDataView<UserInfoList> {
    }
}
