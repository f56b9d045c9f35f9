package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.myOrder;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * The contents of what the user follows; an empty list shows the server's title and message.
 */
interface PaikeMyOrderContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {
    }

    interface MyOrderView extends RecyclerContract.RecyclerDataView<ChannelContList> {
        void setEmptyMessage(String title, String message);
    }
}
