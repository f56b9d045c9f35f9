/*
 * Sends bind requests for BindPhoneFragment and reports each outcome back to it; the register and
 * token calls come from RegisterPresenter. bindPhone passes its arguments to cache.bindMail. It
 * shows the loading dialog on subscribe, forwards the reply to onVerifyResult, and hides the
 * loading dialog when the request ends.
 */
package cn.daltefen.paper.ui.mine.registerNew.bindPhone;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.data.observer.NetInfoObserver;
import cn.daltefen.paper.ui.mine.registerNew.RegisterPresenter;

import io.reactivex.disposables.Disposable;

public class BindPhonePresenter extends RegisterPresenter<BindPhoneContract.View2> implements BindPhoneContract.Presenter {
    BindPhonePresenter(BindPhoneContract.View2 view2) {
        super(view2);
    }

    /**
     * Arguments come in the fragment's order: code type, phone, code, the constant "1", and
     * bindType.
     */
    public void bindPhone(String str, String str2, String str3, String str4, String str5) {
        this.cache.bindMail(str, str2, str3, str4, str5).subscribe(new NetInfoObserver<CheckVerCode>() {
            @Override
            protected void onSuccess(final CheckVerCode checkVerCode) {
                BindPhonePresenter.this.runOnView(view2 -> view2.onVerifyResult(checkVerCode));
            }

            @Override
            protected void onNetError(Throwable throwable, boolean hasResponse, final CheckVerCode checkVerCode) {
                // With no response the user sees a generic network error. When the server did
                // reply, its parsed body goes to onVerifyResult, so the resultCode branches such
                // as "6" still run.
                if (!hasResponse) {
                    BindPhonePresenter.this.runOnView(view2 -> view2.showPromptMsg(BindPhonePresenter.this.getString(R.string.network_error)));
                }
                if (hasResponse) {
                    BindPhonePresenter.this.runOnView(view2 -> view2.onVerifyResult(checkVerCode));
                }
            }

            @Override
            protected void onFinish() {
                BindPhonePresenter.this.runOnView(BaseStateView::hideLoadingDialog);
            }

            @Override
            protected void handleSubscribe(Disposable disposable) {
                // The subscription joins compositeDisposable with the presenter's other requests
                // before the loading dialog appears.
                BindPhonePresenter.this.compositeDisposable.add(disposable);
                BindPhonePresenter.this.runOnView(BaseStateView::showLoadingDialog);
            }
        });
    }
}
