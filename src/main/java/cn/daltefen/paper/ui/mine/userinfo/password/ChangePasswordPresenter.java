/*
 * Sends the new and old passwords in one request. Subscribing registers the request and shows the
 * loading dialog. Success calls onPasswordChanged, and failure passes the throwable and the server
 * flag to onChangeError. detachView hands over to the base dispose().
 */
package cn.daltefen.paper.ui.mine.userinfo.password;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Changes the logged-in user's password (modifyPwd.msp): the server checks the old one; a refusal
 * reaches the page with its message.
 */
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.View> {

    public ChangePasswordPresenter(ChangePasswordContract.View view) {
        super(view);
    }

    public void changePassword(String newPassword, String oldPassword) {
        cache.modifyPwd(newPassword, oldPassword).subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
                // Shown as soon as the request is subscribed, before any reply.
                addAttachment(BaseStateView::showLoadingDialog);
            }

            @Override
            protected void onSuccess(BaseInfo info) {
                addAttachment(ChangePasswordContract.View::onPasswordChanged);
            }

            @Override
            protected void onNetError(Throwable e, boolean isServerError) {
                // isServerError arrives at the view as its nullBody flag: true means the server
                // refused, false means the request failed.
                addAttachment(view -> view.onChangeError(e, isServerError));
            }
        });
    }

    public void detachView() {
        // Delegates to the base class's dispose().
        dispose();
    }
}
