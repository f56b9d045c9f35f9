/*
 * Pairs the live hall presenter and view contracts, which add nothing to the shared recycler
 * contracts beyond typing the view's data as LiveDetailPage.
 */
package cn.daltefen.paper.ui.post.live.tab.hall;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface LiveHallContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }

    interface View2 extends RecyclerContract.RecyclerDataView<LiveDetailPage> {

    }
}
