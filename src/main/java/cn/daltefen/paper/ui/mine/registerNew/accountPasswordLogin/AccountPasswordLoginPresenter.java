/*
 * Sends the account login request on the RxJava io scheduler and delivers results to the fragment
 * on the Android main thread through runOnView. The subscription Disposable is added to the
 * inherited compositeDisposable. A loading dialog opens on subscribe and onFinish closes it.
 */
package cn.daltefen.paper.ui.mine.registerNew.accountPasswordLogin;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.Login;
import cn.daltefen.paper.data.observer.NetInfoObserver;

public class AccountPasswordLoginPresenter extends BasePresenter<AccountPasswordLoginContract.View2> implements AccountPasswordLoginContract.Presenter {

    AccountPasswordLoginPresenter(AccountPasswordLoginContract.View2 view) {
        super(view);
    }

    public void loginWithAccount(String account, String password) {
        cache.login(account, password)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NetInfoObserver<Login>() {
                    @Override
                    protected void onNetError(Throwable e, boolean netError, Login netInfo) {
                        AccountPasswordLoginPresenter.this.runOnView(
                                netError ? view -> view.onLoginResult(netInfo)
                                        : view -> view.showPromptMsg(R.string.network_fail)
                        );
                    }

                    @Override
                    protected void onSuccess(Login data) {
                        AccountPasswordLoginPresenter.this.runOnView(view -> view.onLoginResult(data));
                    }

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        AccountPasswordLoginPresenter.this.compositeDisposable.add(d);
                        AccountPasswordLoginPresenter.this.runOnView(BaseStateView::showLoadingDialog);
                    }

                    @Override
                    protected void onFinish() {
                        AccountPasswordLoginPresenter.this.runOnView(BaseStateView::hideLoadingDialog);
                    }
                });
    }
}
