/*
 * Groups the presenter and view types for ask-type search under the shared recycler contract; the
 * view receives NodeContList pages and neither interface adds members.
 */
package cn.daltefen.paper.ui.home.search.content.ask;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface SearchContentAskContract {

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {
    }

    interface View extends RecyclerContract.RecyclerDataView<NodeContList> {
    }
}
