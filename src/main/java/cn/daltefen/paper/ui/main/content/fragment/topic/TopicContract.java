/*
 * Pairs the topic screen's view, which shows a category list, with a presenter that adds nothing
 * to the base presenter.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.ChannelContList;

interface TopicContract {
    interface View2 extends BaseStateView {

        void showCategories(ChannelContList channelContList);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }
}
