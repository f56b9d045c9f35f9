/*
 * Sends the chosen push count through `cache.updatePushTimes` and drives the dialog from the
 * result. View calls are queued through `addAttachment` rather than made directly. On subscribe it
 * shows loading. On success it logs the value, hides loading, closes the dialog, shows any server
 * message and stores the count in `PaperApp`. On error it hides loading and shows a message,
 * leaving the dialog open.
 */
package cn.daltefen.paper.ui.mine.attention.upshtimes;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;

import com.blankj.utilcode.util.ToastUtils;

public class PushTimesPresenter extends BasePresenter<PushTimesContract.View2> implements PushTimesContract.Presenter {

    public PushTimesPresenter(PushTimesContract.View2 view) {
        super(view);
    }

    public void updatePushTimes(int pushTimes) {
        cache.updatePushTimes(pushTimes)
                .subscribe(new BaseObserver<BaseInfo>() {

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        // Adding the subscription to `compositeDisposable` is what lets the
                        // fragment's dispose calls cancel it.
                        compositeDisposable.add(d);
                        addAttachment(BaseStateView::showLoadingDialog);
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        // -1 is logged as an empty string; any other count is logged as its
                        // digits, for example 8 becomes "8".
                        AnalyticsHelper.trackTypedEvent("436", pushTimes == -1 ? "" : String.valueOf(pushTimes));
                        addAttachment(this::hideAndDismiss);
                        String msg = baseInfo.getResultMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        // The count is stored locally only after the server succeeds, so
                        // `initPushTimes` shows the saved value the next time the dialog opens.
                        PaperApp.setPushTimes(pushTimes);
                    }

                    private void hideAndDismiss(PushTimesContract.View2 view2) {
                        view2.hideLoadingDialog();
                        view2.dismiss();
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetError) {
                        addAttachment(BaseStateView::hideLoadingDialog);
                        // Starts from the generic `network_error` text and replaces it with the
                        // server's message when a `ServerException` carries a non-empty one.
                        String errMsg = getString(R.string.network_error);
                        if (e instanceof ServerException) {
                            String msg = ((ServerException) e).getResultMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                errMsg = msg;
                            }
                        }
                        ToastUtils.showShort(errMsg);
                    }
                });
    }
}
