/*
 * Adds the final cancellation step to the register presenter's verification calls.
 * submitVerifyCode runs the server cancellation check with a loading dialog shown from subscribe
 * until finish; on success the user is logged out before the view is told, and on error a prompt
 * shows the server message or a network-error string.
 */
package cn.daltefen.paper.ui.mine.setting.cancellationIdentityVerify;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.mine.registerNew.RegisterPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class CancellationIdentityVerifyPresenter extends RegisterPresenter<CancellationIdentityVerifyContract.View2> implements CancellationIdentityVerifyContract.Presenter {

    public CancellationIdentityVerifyPresenter(CancellationIdentityVerifyContract.View2 View2) {
        super(View2);
    }

    public void submitVerifyCode(Map<String, String> params) {
        cache.checkCancellation().subscribe(new BaseObserver<BaseInfo>() {

            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
                addAttachment(BaseStateView::showLoadingDialog);
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                // 成功
                UserManager.logout();
                addAttachment(CancellationIdentityVerifyContract.View2::onVerifySuccess);
            }

            private void showError(boolean isServer, Throwable e, CancellationIdentityVerifyContract.View2 view) {
                view.showPromptMsg(isServer ? e.getMessage() : getString(R.string.network_error));
            }

            @Override
            protected void onNetError(Throwable e, boolean isServer) {
                // Server errors show the exception's own message; other failures show the generic
                // network-error text.
                addAttachment(v -> showError(isServer, e, v));
            }

            @Override
            protected void onFinish() {
                // Hides the dialog shown in handleSubscribe.
                addAttachment(BaseStateView::hideLoadingDialog);
            }
        });
    }

}
