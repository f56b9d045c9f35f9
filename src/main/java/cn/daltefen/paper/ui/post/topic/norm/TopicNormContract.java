/*
 * Declares the presenter and view roles for the topic page; the view receives the loaded topic
 * either as a first display of its summary or as a refresh.
 */
package cn.daltefen.paper.ui.post.topic.norm;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.TopicInfoPage;

public interface TopicNormContract {
    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }

    interface TopicNormView extends BaseStateView {
        /**
         * 展示话题简介
         */
        void showTopicSummary(TopicInfoPage topic);

        /**
         * 刷新话题简介
         */
        void showTopicInfo(TopicInfoPage topic);
    }
}
