/*
 * Pairs the view and presenter for the all-nodes screen: besides the base state switching, the
 * view must accept a loaded channel content list and show it.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.allNodes;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.ChannelContList;

public interface PaikeAllNodesContract {
    interface View2 extends BaseStateView {
        void showChannelList(ChannelContList contList);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
