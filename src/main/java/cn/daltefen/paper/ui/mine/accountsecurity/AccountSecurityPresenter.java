/*
 * Loads the user and sends bind and unbind requests for the account security screen through the
 * inherited cache, passing each result to the view via addAttachment. Every subscription is added
 * to compositeDisposable. Bind and unbind show a loading dialog on subscribe and hide it in
 * onFinish, and bind failures are split by the observer's isNetError flag.
 */
package cn.daltefen.paper.ui.mine.accountsecurity;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.NetInfoObserver;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.Map;

public class AccountSecurityPresenter extends BasePresenter<AccountSecurityContract.View2> implements AccountSecurityContract.Presenter {
    /**
     * Holds only the current user-info subscription, so a new request disposes the previous one
     * first.
     */
    private Disposable disposable;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    AccountSecurityPresenter(AccountSecurityContract.View2 view) {
        super(view);
    }

    @Override
    public void start() {
        requestUserInfo();
    }

    private void requestUserInfo() {
        if (disposable != null) {
            disposable.dispose();
        }

        // Errors here are only logged, and the view keeps whatever it already shows.
        cache.getUserInfo().subscribe(new BaseObserver() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                disposable = d;
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                MineUsers mineUsers = (MineUsers) baseInfo;
                addAttachment(view -> view.onUserLoaded(mineUsers));
            }

            @Override
            protected void onNetError(Throwable msg, boolean isNetError) {
                LogUtils.w(msg.getMessage());
            }
        });
    }

    @Override
    public void requestUnbind(Map<String, String> params, String platform) {
        // On success this reports onBindResult(false), which shows the unbind toast and turns the
        // switch off. On failure it shows the message and turns the switch back on.
        cache.societyFromSDK(params).subscribe(new BaseObserver() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                addAttachment(AccountSecurityContract.View2::showLoadingDialog);
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                MineUsers mineUsers = (MineUsers) baseInfo;
                addAttachment(view -> view.onBindResult(false, platform));
            }

            @Override
            protected void onNetError(Throwable msg, boolean isNetError) {
                addAttachment(view -> view.showPromptMsg(msg.getMessage()));
                addAttachment(view -> view.onUnbindResult(true, platform));
            }

            @Override
            protected void onFinish() {
                addAttachment(AccountSecurityContract.View2::hideLoadingDialog);
            }
        });
    }

    @Override
    public void requestBind(Map<String, String> params, String platform, String type) {
        // type is "0" for the first bind from submitAuth and "1" after the user confirms the
        // already-bound dialog.
        cache.societyFromSDKConfirm(params, type).subscribe(new NetInfoObserver() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                addAttachment(AccountSecurityContract.View2::showLoadingDialog);
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                MineUsers mineUsers = (MineUsers) baseInfo;
                addAttachment(view -> view.onBindResult(true, platform));
            }

            @Override
            protected void onNetError(Throwable t, boolean isNetError, BaseInfo baseInfo) {
                MineUsers mData = (MineUsers) baseInfo;
                // When isNetError is true, the error body goes to showAlreadyBoundDialog, which
                // checks its result code. Otherwise the message is shown and the switch goes back
                // off.
                if (isNetError) {
                    addAttachment(view -> view.showAlreadyBoundDialog(params, platform, mData));
                } else {
                    addAttachment(view -> view.showPromptMsg(t.getMessage()));
                    addAttachment(view -> view.onUnbindResult(false, platform));
                }
            }

            @Override
            protected void onFinish() {
                addAttachment(AccountSecurityContract.View2::hideLoadingDialog);
            }
        });
    }


}
