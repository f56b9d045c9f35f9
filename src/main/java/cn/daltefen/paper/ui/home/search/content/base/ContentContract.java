/*
 * Declares the view and presenter contracts for search result lists, binding the generic recycler
 * contracts to NodeContList pages.
 */
package cn.daltefen.paper.ui.home.search.content.base;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface ContentContract {

    interface ContentView extends RecyclerContract.RecyclerDataView<NodeContList> {

    }

    interface ContentPresenter extends RecyclerContract.RecyclerPresenterContract {

    }
}
