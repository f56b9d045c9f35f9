package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.allNodes;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.bean.ChannelContList;

public interface PaikeAllNodesContract {
    interface View2 extends BaseView2 {
        void showChannelList(ChannelContList contList);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
