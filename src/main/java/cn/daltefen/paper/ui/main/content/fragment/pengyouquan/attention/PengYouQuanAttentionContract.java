/*
 * Declares the callbacks the followed-feed screen offers its presenter: on top of
 * RecyclerContract's list-data callbacks, it handles type-specific empty-state data, delayed row
 * removal and followed-user counts.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention;

import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * 关注页契约
 */
public interface PengYouQuanAttentionContract {

    interface AttentionView extends RecyclerContract.RecyclerDataView<ChannelContList> {
        void updateByType(String entry, ChannelContList channelContList);

        void refreshAfterDelay();

        void updateAttendCount(ChannelContList channelContList);
    }

    interface BaseAttentionView extends Presenter {

    }

}
