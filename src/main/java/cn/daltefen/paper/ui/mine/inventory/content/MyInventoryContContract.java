/*
 * Declares the presenter and view roles for one inventory page; the view receives ChannelContList
 * data through the shared recycler contract.
 */
package cn.daltefen.paper.ui.mine.inventory.content;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public class MyInventoryContContract {
    interface ContPresenter extends RecyclerContract.RecyclerPresenterContract {
    }

    interface ContView extends RecyclerContract.RecyclerDataView<ChannelContList> {

    }


}
