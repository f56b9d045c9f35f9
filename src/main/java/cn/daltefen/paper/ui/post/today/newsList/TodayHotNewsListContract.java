/*
 * Defines the presenter and view contracts for today's hot news list; besides showing HotListInfo,
 * the view must redraw its adapter on request through updateAdapter.
 */
package cn.daltefen.paper.ui.post.today.newsList;

import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface TodayHotNewsListContract {

    public interface TodayHotNewsListPresenterApi extends RecyclerContract.RecyclerPresenterContract {
    }

    public interface TodayHotNewsListView extends RecyclerContract.RecyclerDataView<HotListInfo> {
        void updateAdapter();
    }
}
