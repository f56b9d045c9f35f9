/*
 * Pairs the hot-search list presenter and view contracts, adding nothing to the generic recycler
 * contracts beyond fixing the view's data type to HotListInfo.
 */
package cn.daltefen.paper.ui.post.today.hotSearchList;

import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface HotSearchListContract {

    public interface HotSearchListPresenterApi extends RecyclerContract.RecyclerPresenterContract {
    }

    public interface HotSearchListView extends RecyclerContract.RecyclerDataView<HotListInfo> {
    }
}
