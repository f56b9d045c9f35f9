package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.ChannelContList;

/**
 * The gov subscriptions panel (SubscribeFragment) and its presenter.
 */
public interface SubscribeContract {

    interface View2 extends BaseStateView {
        /** The server's gov account lists: places, provinces, ministries and the followed accounts. */
        void showChannels(ChannelContList channelList);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {
        void loadData();
    }
}
