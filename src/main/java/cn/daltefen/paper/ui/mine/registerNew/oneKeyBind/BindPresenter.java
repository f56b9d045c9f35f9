/*
 * Runs the two network calls of the one-click phone flow and sends their replies to static
 * helpers. sendVerifyCode reports to OneKeyLoginHelper, and bindPhone reports to
 * OneKeyLoginManager, which creates this presenter with a null view. Each observer adds its
 * subscription to the inherited compositeDisposable and hides the loading state in onFinish.
 */
package cn.daltefen.paper.ui.mine.registerNew.oneKeyBind;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.NetInfoObserver;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public class BindPresenter extends BasePresenter<BindContract.View> implements BindContract.Presenter {
    public BindPresenter(BindContract.View view) {
        super(view);
    }

    /**
     * Asks for a one-click login for the mobile number. The reply is cast to CheckVerCode and
     * handed to OneKeyLoginHelper.
     */
    public void sendVerifyCode(String mobile) {
        cache.oneClickLogin(mobile).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo result) {
                handleResult((CheckVerCode) result);
            }

            @Override
            protected void handleSubscribe(Disposable d2) {
                BindPresenter.this.compositeDisposable.add(d2);
            }

            protected void handleResult(CheckVerCode result) {
                OneKeyLoginHelper.handleVerifyResult(result);
            }

            @Override
            protected void onNetError(Throwable e2, boolean isServer) {
                // A server error shows the server's message and any other error shows a generic
                // network toast. Both then schedule the helper's delayed fallback.
                if (isServer) {
                    ToastUtils.showShort(e2.getMessage());
                } else {
                    ToastUtils.showShort(PaperApp.appContext.getString(R.string.network_error));
                }
                OneKeyLoginHelper.fallbackAfterDelay();
            }

            @Override
            protected void onFinish() {
                OneKeyLoginHelper.hideLoading();
            }
        });
    }

    /**
     * Sends the token from the SDK along with a bind type. OneKeyLoginManager calls this with "0"
     * first, then with "2" or "1" from its already-registered dialog.
     */
    public void bindPhone(String token, String type) {
        cache.oneClickBindMobile(token, type).subscribe(new NetInfoObserver() {
            @Override
            protected void onNetError(Throwable e2, boolean isServer, BaseInfo info) {
                // The cast makes Java choose the CheckVerCode overload below, so this is not a
                // recursive call.
                onNetError(e2, isServer, (CheckVerCode) info);
            }

            @Override
            protected void onSuccess(BaseInfo result) {
                handleResult((CheckVerCode) result);
            }

            @Override
            protected void handleSubscribe(Disposable d2) {
                BindPresenter.this.compositeDisposable.add(d2);
            }

            protected void handleResult(CheckVerCode result) {
                OneKeyLoginManager.handleBindResult(result);
            }

            protected void onNetError(Throwable e2, boolean isServer, CheckVerCode checkVerCode) {
                // A network failure gives up on one-click binding through cancelBind. A server
                // error carries a reply body that handleBindResult handles like a normal reply.
                if (!isServer) {
                    ToastUtils.showShort(PaperApp.appContext.getString(R.string.network_error));
                    OneKeyLoginManager.cancelBind();
                }
                if (isServer) {
                    OneKeyLoginManager.handleBindResult(checkVerCode);
                }
            }

            @Override
            protected void onFinish() {
                OneKeyLoginManager.hideLoginLoading();
            }
        });
    }
}
