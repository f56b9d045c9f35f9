package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.labelDetail;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * The videos of one citizen-video label (a paike column), with the label's name.
 */
interface PaikeLabelDetailContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {
    }

    interface MyOrderView extends RecyclerContract.RecyclerDataView<ChannelContList> {
    }
}
