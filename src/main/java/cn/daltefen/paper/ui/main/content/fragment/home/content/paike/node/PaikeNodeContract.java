/*
 * Declares the presenter and view roles for a node's content page; the view adds updateItems to
 * the generic recycler data view for ChannelContList.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface PaikeNodeContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }

    interface View2 extends RecyclerContract.RecyclerDataView<ChannelContList> {

        void updateItems();
    }
}
