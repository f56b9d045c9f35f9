package cn.daltefen.paper.ui.mine.setting.offlinereading.offlinereadingnews;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.ChannelContList;

public interface OfflineReadingContract {
    interface OfflineReadingPresenter extends Presenter {
    }

    interface OfflineReadingView extends BaseView2 {

        void showList(ChannelContList channelContList);

    }
}
