/*
 * Links the create-topic screen to its presenter: the view gets category lists, topic details,
 * submit success and errors, while the presenter adds nothing to the base Presenter.
 */
package cn.daltefen.paper.ui.mine.myCreationTopic.createnew;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.TopicCategorys;
import cn.daltefen.paper.bean.TopicInfoPage;

public interface CreateTopicContract {

  interface View2 extends BaseStateView {
    void showCategories(TopicCategorys topicCategorys);

    void showSubmitSuccess();

    void showError(Throwable throwable, boolean showErrorMsg);

    void showTopicInfo(TopicInfoPage topicInfoPage);
  }

  interface Presenter extends cn.daltefen.paper.base.Presenter {
  }
}
