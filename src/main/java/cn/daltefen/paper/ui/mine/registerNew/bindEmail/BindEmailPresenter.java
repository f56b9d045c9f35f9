/*
 * Adds one request to the inherited registration calls. requestVerifyCode subscribes to
 * cache.checkVerCode and records the subscription in compositeDisposable. It shows a loading
 * dialog on subscribe, hides it on finish, and hands the reply to the view's onCheckCodeResult.
 */
package cn.daltefen.paper.ui.mine.registerNew.bindEmail;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.data.observer.NetInfoObserver;
import cn.daltefen.paper.ui.mine.registerNew.RegisterPresenter;

import io.reactivex.disposables.Disposable;

public class BindEmailPresenter extends RegisterPresenter<BindEmailContract.BindEmailView> implements BindEmailContract.BindView {
    /**
     * Package-private, so only classes in this package, such as the fragment, can create it.
     */
    BindEmailPresenter(BindEmailContract.BindEmailView bindEmailView) {
        super(bindEmailView);
    }

    public void requestVerifyCode(String str, String str2, String str3, String str4, String str5) {
        cache.checkVerCode(str, str2, str3, str4, str5).subscribe(new NetInfoObserver<CheckVerCode>() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                BindEmailPresenter.this.compositeDisposable.add(disposable);
                BindEmailPresenter.this.runOnView(BaseStateView::showLoadingDialog);
            }

            @Override
            protected void onSuccess(final CheckVerCode checkVerCode) {
                BindEmailPresenter.this.runOnView(view -> view.onCheckCodeResult(checkVerCode));
            }

            // When the flag is false, only a network-error prompt is shown; when it is true, the
            // supplied CheckVerCode goes to onCheckCodeResult just as on success.
            @Override
            protected void onNetError(Throwable th, boolean z, final CheckVerCode checkVerCode) {
                if (!z) {
                    BindEmailPresenter.this.runOnView(view -> view.showPromptMsg(BindEmailPresenter.this.getString(R.string.network_error)));
                }
                if (z) {
                    BindEmailPresenter.this.runOnView(view -> view.onCheckCodeResult(checkVerCode));
                }
            }

            @Override
            protected void onFinish() {

                BindEmailPresenter.this.runOnView(BaseStateView::hideLoadingDialog);
            }
        });
    }
}
