/*
 * Pairs the recent-reading picker's view and presenter on the shared recycler contracts, with
 * ReadHistory as the list data.
 */
package cn.daltefen.paper.ui.post.nearestBrowse;

import cn.daltefen.paper.bean.ReadHistory;

public interface NearestBrowseContract {

    interface View2 extends cn.daltefen.paper.ui.base.recycler.RecyclerContract.RecyclerDataView<ReadHistory> {

    }

    interface Presenter extends cn.daltefen.paper.ui.base.recycler.RecyclerContract.RecyclerPresenterContract {

    }
}
