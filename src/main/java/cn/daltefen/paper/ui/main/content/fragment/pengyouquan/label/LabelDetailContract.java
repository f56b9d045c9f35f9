/*
 * Declares the two halves of the topic detail screen: a view that receives the loaded list and a
 * presenter that loads it.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.ChannelContList;

/**
 * 话题详情页
 */
interface LabelDetailContract {

    interface LabelView extends BaseStateView {

        void showContent(ChannelContList channelContList);
    }

    interface LabelPresenter extends Presenter {
        // nothing
    }
}
