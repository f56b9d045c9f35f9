/*
 * Names the marker interfaces that tie the content fragment and presenter to the shared recycler
 * contracts. Neither adds members.
 */
package cn.daltefen.paper.ui.post.inventory.content.cont;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public class InventoryContContract {

    interface Presenter extends RecyclerContract.RecyclerDataView<ChannelContList> {

    }

    interface View2 extends RecyclerContract.RecyclerPresenterContract {

    }
}
