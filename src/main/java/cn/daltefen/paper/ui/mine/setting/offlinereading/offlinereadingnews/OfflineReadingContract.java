/*
 * Pairs an offline-reading presenter with a state-switching view that can display a parsed
 * ChannelContList.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.offlinereadingnews;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.ChannelContList;

public interface OfflineReadingContract {
    interface OfflineReadingPresenter extends Presenter {
    }

    interface OfflineReadingView extends BaseStateView {

        void showList(ChannelContList channelContList);

    }
}
