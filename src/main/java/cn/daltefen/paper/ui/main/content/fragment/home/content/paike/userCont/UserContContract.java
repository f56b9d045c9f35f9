package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.userCont;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * One user's citizen-video contents: the page shows the list and its author in the header.
 */
interface UserContContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {
    }

    interface ContView extends RecyclerContract.RecyclerDataView<ChannelContList> {
    }
}
