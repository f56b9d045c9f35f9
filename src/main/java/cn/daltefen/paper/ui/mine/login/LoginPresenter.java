/*
 * login subscribes to the cached login.msp request on the io scheduler and handles it on the main
 * thread through a NetInfoObserver. The subscription joins compositeDisposable and a loading
 * dialog shows at subscribe. Success passes the reply's UserInfo to the view, failure shows a
 * prompt, and onFinish hides the dialog. detach hands teardown to the base presenter's dispose.
 */
package cn.daltefen.paper.ui.mine.login;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.Login;
import cn.daltefen.paper.data.observer.NetInfoObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Signs in with an account name and password (login.msp), as the account-password page does. */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void schedule(long delayMillis, Runnable action) {
        postDelayed(delayMillis, action);
    }

    @Override
    public void login(String loginName, String pwd) {
        cache.login(loginName, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetInfoObserver<Login>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        runOnView(BaseStateView::showLoadingDialog);
                    }

                    @Override
                    protected void onSuccess(Login data) {
                        runOnView(view -> view.onLoginResult(data.getUserInfo()));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isServerError, Login netInfo) {
                        runOnView(view -> {
                            // The server's own message is shown only when the failure came from
                            // the server and its reply body arrived; otherwise, as for a dropped
                            // connection, the generic network_fail text is shown.
                            if (isServerError && netInfo != null) {
                                view.showPromptMsg(netInfo.getResultMsg());
                            } else {
                                view.showPromptMsg(R.string.network_fail);
                            }
                        });
                    }

                    @Override
                    protected void onFinish() {
                        // Pairs with the loading dialog shown in handleSubscribe.
                        runOnView(BaseStateView::hideLoadingDialog);
                    }
                });
    }

    @Override
    public void detach() {
        dispose();
    }
}
