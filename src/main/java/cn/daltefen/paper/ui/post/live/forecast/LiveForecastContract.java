/*
 * Declares the presenter and view roles of the live forecast list, adding nothing to the generic
 * recycler contracts.
 */
package cn.daltefen.paper.ui.post.live.forecast;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface LiveForecastContract {

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }

    interface View extends RecyclerContract.RecyclerDataView<ChannelContList> {

    }

}
