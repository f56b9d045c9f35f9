/*
 * Ties the inventory search screen to the generic recycler contracts for NodeContList data.
 * ContractPresenter extends the data-view side and is implemented by the fragment, while
 * ContractView extends the presenter side and is implemented by the presenter.
 */
package cn.daltefen.paper.ui.home.search.content.pengyouInventory;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface PengyouInventoryContract {
    interface ContractView extends RecyclerContract.RecyclerPresenterContract {

    }

    interface ContractPresenter extends RecyclerContract.RecyclerDataView<NodeContList> {

    }
}
