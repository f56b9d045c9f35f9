/*
 * Sends one feedback contact request and walks the view through it: subscribing shows the loading
 * dialog, a success tells the view to finish, a failure shows a prompt, and onFinish hides the
 * dialog. All view calls go through addAttachment, and the subscription joins the presenter's
 * compositeDisposable.
 */
package cn.daltefen.paper.ui.mine.setting.feedback;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

/** Sends the feedback's contact (userFeedbackContact.msp); the page closes once the server took it. */
class UserSubmitPresenter extends BasePresenter<UserSubmitContract.IView> implements UserSubmitContract.IPresenter {

    UserSubmitPresenter(UserSubmitContract.IView view) {
        super(view);
    }

    @Override
    public void submitFeedback(String feedbackKey, String mail, String phone) {
        cache.userFeedbackContact(feedbackKey, mail, phone).subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                // Adding the subscription to the shared composite means it is disposed together
                // with the presenter's other subscriptions.
                compositeDisposable.add(d);
                addAttachment(BaseStateView::showLoadingDialog);
            }

            @Override
            protected void onSuccess(BaseInfo info) {
                addAttachment(UserSubmitContract.IView::onSubmitSuccess);
            }

            @Override
            protected void onNetError(Throwable e, boolean isSentryHandled) {
                // When isSentryHandled is true the throwable's own message is shown; otherwise the
                // generic network_error string is shown.
                addAttachment(v -> v.showPromptMsg(isSentryHandled ? e.getMessage() : getString(R.string.network_error)));
            }

            @Override
            protected void onFinish() {
                addAttachment(BaseStateView::hideLoadingDialog);
            }
        });
    }
}
