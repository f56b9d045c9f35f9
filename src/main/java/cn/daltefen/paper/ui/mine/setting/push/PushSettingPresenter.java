/*
 * Loads the user's push switches from cache.getUserPushSwitch with PushSettings.getSwitchParams
 * and drives the view from the result. On subscribe it shows loading. On success it shows the
 * switches, then state 4. On failure it sets state 5 for network errors or 2 otherwise, passing
 * the error. Every view update is queued through addAttachment rather than made directly.
 */
package cn.daltefen.paper.ui.mine.setting.push;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.PushSwitchInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;

import io.reactivex.disposables.Disposable;

class PushSettingPresenter extends BasePresenter<PushSettingContract.PushSettingView> {

    PushSettingPresenter(PushSettingContract.PushSettingView moduleFragment) {
        super(moduleFragment);
    }

    @Override
    public void start() {
        // The fragment's error retry calls start again, so each call opens a new subscription that
        // is added to compositeDisposable.
        cache.getUserPushSwitch(PushSettings.getSwitchParams())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        handleSwitchInfo((PushSwitchInfo) baseInfo);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        addAttachment(v -> showLoading(v));
                    }

                    private static void showLoading(PushSettingContract.PushSettingView v) {
                        v.switchState(1);
                    }

                    protected void handleSwitchInfo(PushSwitchInfo data) {
                        addAttachment(v -> applySwitches(data, v));
                    }

                    private static void applySwitches(PushSwitchInfo data, PushSettingContract.PushSettingView v) {
                        // The switches are bound before the switch to state 4, so the content is
                        // filled in when it appears.
                        v.showSwitches(data);
                        v.switchState(4);
                    }

                    private static void showError(boolean isNetError, Throwable error, PushSettingContract.PushSettingView v) {
                        v.switchState(isNetError ? 5 : 2, error);
                    }

                    @Override
                    protected void onNetError(Throwable error, boolean isNetError) {
                        addAttachment(v -> showError(isNetError, error, v));
                    }
                });
    }
}
