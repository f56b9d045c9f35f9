/*
 * Declares the contract between the topic discussion screen and its presenter: the view shows
 * topic info and user instructions on top of its base states.
 */
package cn.daltefen.paper.ui.post.topic.discuss;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.TopicInfoPage;
import cn.daltefen.paper.bean.UserInstruction;

public interface TopicDiscussContract {

    interface TopicDiscussView extends BaseStateView {

        void showTopicInfo(TopicInfoPage topicInfo);

        void showInstruction(UserInstruction instruction);
    }

    interface TopicDiscussPresenter extends Presenter {

    }

}
