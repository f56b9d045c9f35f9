/*
 * Declares the view and presenter interfaces for the attention channel list, adding attention
 * cancelling, a tab-type empty hint and channel-list hand-off to the shared home contract.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract;

interface AttentionContContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {
    }

    interface AttentionContView extends HomeBaseContContract.View2 {

        void onCancelAttention();

        void setEmptyHint(String tabType);

        void setChannelList(ChannelContList channelList);
    }
}
