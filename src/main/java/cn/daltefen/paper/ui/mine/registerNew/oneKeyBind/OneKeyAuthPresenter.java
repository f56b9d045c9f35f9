/*
 * Sends a parameter map to the inherited cache's societyFromSDK request and hands the reply to
 * ThirdPartyLoginHelper.attachThreePartyLogin. Each subscription's Disposable goes into the
 * presenter's compositeDisposable. Network errors are shown as a toast: the localized
 * network_error text when the network is down, otherwise the exception message.
 */
package cn.daltefen.paper.ui.mine.registerNew.oneKeyBind;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.mine.auth.PlatformAuthContract;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class OneKeyAuthPresenter extends BasePresenter<PlatformAuthContract.View2>
        implements PlatformAuthContract.Presenter {

    public OneKeyAuthPresenter(PlatformAuthContract.View2 view) {
        super(view);
    }

    public void fetchMineUsers(Map<String, String> params) {
        cache.societyFromSDK(params)
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo result) {
                        // The reply must be a MineUsers instance; any other BaseInfo subtype makes
                        // this cast throw.
                        attachUsers((MineUsers) result);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        // Adding the Disposable to the presenter's CompositeDisposable lets this
                        // request be cancelled together with the presenter's other subscriptions.
                        OneKeyAuthPresenter.this.compositeDisposable.add(d);
                    }

                    @Override
                    protected void onFinish() {
                    }

                    protected void attachUsers(MineUsers geetestWrapper) {
                        ThirdPartyLoginHelper.attachThreePartyLogin(geetestWrapper);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetAvailable) {
                        // isNetAvailable separates being offline, which shows the generic network
                        // string, from other failures, which show the throwable's own message.
                        if (!isNetAvailable) {
                            ToastUtils.showShort(PaperApp.appContext.getString(R.string.network_error));
                        } else {
                            ToastUtils.showShort(e.getMessage());
                        }

                    }
                });
    }
}
