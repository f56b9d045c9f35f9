/*
 * Drives a live video page from the presenter side. It handles a delayed auto-refresh toggle,
 * comment polling that follows each result's next URL, a 30-second check that posts an EventBus
 * event once the room stops being live, and a booking request with dialogs and toasts. Every
 * subscription goes into the inherited compositeDisposable. Each start method keeps its own
 * Disposable field, so a second start while one is active does nothing. Stopping removes the
 * Disposable from the composite, which in RxJava also disposes it, and results reach the view only
 * through runOnView.
 */
package cn.daltefen.paper.ui.post.live.video.base;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LiveVideoPresenter<V extends LiveVideoContract.LiveVideoViewContract>
        extends BasePresenter<V> implements LiveVideoContract.LiveVideoPresenterContract {
    protected String contId;
    /**
     * Set while a delayed refresh is scheduled. Only stopAutoRefresh clears it, so once the delay
     * has fired, a new start takes effect only after stop has run.
     */
    protected Disposable refreshDisposable;
    protected Disposable pollDisposable;
    /**
     * Next page URL from the last comment result. Null or empty means the next poll fetches the
     * first page by contId.
     */
    protected String nextUrl;
    /**
     * Request started by the latest poll tick; it is replaced on every tick.
     */
    protected Disposable commentDisposable;
    protected Disposable subscribeDisposable;
    protected ReportObject reportObject;

    public LiveVideoPresenter(V baseView, String contId, ReportObject reportObject) {
        super(baseView);
        this.contId = contId;
        this.reportObject = reportObject;
    }

    /**
     * Schedules refreshWithLoading through RxCacheUtils.postDelayedSeconds with 120 seconds and
     * tracks it in the composite, so it ends with the presenter.
     */
    public void startAutoRefresh() {
        if (refreshDisposable == null) {
            refreshDisposable = RxCacheUtils.postDelayedSeconds(
                    120L,
                    this::refreshWithLoading
            );
            compositeDisposable.add(refreshDisposable);
        }
    }

    private void refreshWithLoading() {
        runOnView(view -> view.onContinueChanged(true));
    }

    /**
     * Always tells the view to stop continuing, even when no refresh was scheduled.
     */
    public void stopAutoRefresh() {
        if (refreshDisposable != null) {
            compositeDisposable.remove(refreshDisposable);
            refreshDisposable = null;
        }
        runOnView(view -> view.onContinueChanged(false));
    }

    /**
     * Ticks at once and then every delaySeconds; for example, 10 gives loads at 0, 10 and 20
     * seconds. Observable.interval emits on RxJava's computation scheduler by default.
     */
    public void startCommentPolling(long delaySeconds) {
        if (pollDisposable == null) {
            pollDisposable = Observable.interval(
                    0L,
                    delaySeconds,
                    TimeUnit.SECONDS
            ).subscribe(this::loadComments);
            compositeDisposable.add(pollDisposable);
        }
    }

    public void stopCommentPolling() {
        if (pollDisposable != null) {
            compositeDisposable.remove(pollDisposable);
            pollDisposable = null;
        }
    }

    /**
     * Removing the previous request from the composite disposes it, so only the request from the
     * newest tick can deliver and update nextUrl.
     */
    private void loadComments(Long aLong) throws Exception {
        if (commentDisposable != null) {
            compositeDisposable.remove(commentDisposable);
        }
        Consumer<CommentList> consumer = this::onCommentsLoaded;
        if (TextUtils.isEmpty(nextUrl)) {
            commentDisposable = cache.getLivingCommentList(contId)
                    .compose(RxCacheUtils.errorToEmpty())
                    .subscribe(consumer);
        } else {
            commentDisposable = cache.fetchCommentListByUrl3(nextUrl, contId)
                    .compose(RxCacheUtils.errorToEmpty())
                    .subscribe(consumer);
        }
        compositeDisposable.add(commentDisposable);
    }

    /**
     * Shows the batch first, then stores its next URL for the following tick. A result with an
     * empty next URL sends the next poll back to the first page.
     */
    private void onCommentsLoaded(CommentList commentList) throws Exception {
        runOnView(view -> view.showDanmakuComments(commentList));
        nextUrl = commentList.getNextUrl();
    }

    /**
     * Starts only for a room PaperCheckUtils reports as live, and the first tick comes after 30
     * seconds. The isDisposed check lets a call after stopSubscriptionCheck, which disposes the
     * Disposable but keeps the field, start a new check.
     */
    public void startSubscriptionCheck(LivingRoomInfo livingRoomInfo) {
        if (PaperCheckUtils.isLivingRoomLive(livingRoomInfo)) {
            if (subscribeDisposable == null || subscribeDisposable.isDisposed()) {
                subscribeDisposable = Observable.interval(
                        30L, TimeUnit.SECONDS
                ).subscribe(aLong -> checkLiveStatus(livingRoomInfo, aLong));
                compositeDisposable.add(subscribeDisposable);
            }
        }
    }

    /**
     * Each tick issues a fresh node-type request for the room's contId and adds it to the
     * composite; aLong is unused.
     */
    private void checkLiveStatus(LivingRoomInfo livingRoomInfo, Long aLong) throws Exception {
        Disposable d = RemoteDataSource.getInstance()
                .getLiveNodeType(livingRoomInfo.getContId())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(LiveVideoPresenter::postLiveStatusEvent);
        compositeDisposable.add(d);
    }

    /**
     * Posts the static toggle event with true only when the fetched room is no longer live; a live
     * result posts nothing.
     */
    private static void postLiveStatusEvent(LivingRoomInfo livingRoomInfo) throws Exception {
        if (!PaperCheckUtils.isLivingRoomLive(livingRoomInfo)) {
            EventBus.getDefault().post(EventFactory.createStaticToggleEvent(true));
        }
    }

    public void stopSubscriptionCheck() {
        if (subscribeDisposable != null) {
            compositeDisposable.remove(subscribeDisposable);
        }
    }

    /**
     * Sends a booking flag of "1" to subscribe or "0" to cancel. The loading dialog opens when the
     * request is subscribed and closes on both success and error, and subscribeAnimRun runs only
     * after success. The analytics event is tracked right after the call is made, independent of
     * its result.
     */
    public void subscribe(String contId, boolean subscribe, Runnable subscribeAnimRun) {
        cache.bookingLive(contId, subscribe ? "1" : "0").subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                runOnView(BaseStateView::showLoadingDialog);
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                runOnView(BaseStateView::hideLoadingDialog);
                if (subscribe) {
                    ViewDialogUtils
                            .showSubscribeSuccessDialog(ActivityStackManager.getTopActivity());
                } else {
                    ToastUtils.showShort(R.string.cancel_subscribe_success);
                }

                if (subscribeAnimRun != null) {
                    subscribeAnimRun.run();
                }
            }

            @Override
            protected void onNetError(Throwable e, boolean isServer) {
                if (isServer) {
                    // A server-side error is cast to ServerException here, and an empty message
                    // shows no toast.
                    String msg = ((ServerException) e).getResultMsg();
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                } else {
                    ToastUtils.showShort(R.string.network_fail);
                }
                runOnView(BaseStateView::hideLoadingDialog);
            }
        });
        AnalyticsHelper.trackTypedEvent("433", subscribe ? "预约" : "取消预约");
    }

    /**
     * Empty here; GovLivePresenter overrides it to load the page.
     */
    @Override
    public void start() {
    }
}
