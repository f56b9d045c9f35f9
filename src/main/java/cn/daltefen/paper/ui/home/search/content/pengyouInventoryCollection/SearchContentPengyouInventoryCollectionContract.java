/*
 * Declares the view and presenter roles for a search results list of NodeContList pages; both
 * extend the shared recycler contract without adding methods.
 */
package cn.daltefen.paper.ui.home.search.content.pengyouInventoryCollection;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface SearchContentPengyouInventoryCollectionContract {

    interface View2 extends RecyclerContract.RecyclerDataView<NodeContList> {


    }

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }
}
