package cn.daltefen.paper.ui.mine.setting.feedback;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;

/** The feedback's contact step (UserSubmitFragment): a mail address or a phone number sent with the feedback's key. */
interface UserSubmitContract {

    interface IView extends BaseStateView {
        void onSubmitSuccess();
    }

    interface IPresenter extends Presenter {
        void submitFeedback(String feedbackKey, String mail, String phone);
    }
}
