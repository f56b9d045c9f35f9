/*
 * Drives a vertical live room in two phases. start loads the live detail and the first comment
 * page together and shows them; then the view's frequency answer starts a timed poll that keeps
 * fetching comment pages for the danmaku. The poll follows nextUrl, which is kept from the first
 * page and advanced by each later page that has one, and every request is held in the inherited
 * compositeDisposable.
 */
package cn.daltefen.paper.ui.post.live.vertical.base;

import android.text.TextUtils;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

import java.util.concurrent.TimeUnit;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

// Loads a vertical live room (its detail with the first comment page) and polls comments for the
// danmaku (BaseVerticalLiveFragment, VerticalLiveFragment).
public class VerticalLivePresenter extends BasePresenter<VerticalLiveView> {

    private final String contId;
    private final ReportObject reportObject;
    private long frequencySeconds = 1L;
    /**
     * This is non-null exactly while the poll runs; the guards in startDanmaku, stopDanmaku and
     * loopDanmaku rely on that.
     */
    private Disposable pollDisposable;
    private Disposable commentDisposable;
    /**
     * Where the next comment page is fetched; when it is empty, the latest list is fetched by
     * content id.
     */
    private String nextUrl;

    public VerticalLivePresenter(VerticalLiveView view, String contId, ReportObject reportObject) {
        super(view);
        this.contId = contId;
        this.reportObject = reportObject;
    }

    @Override
    public void start() {
        // Both requests must succeed. merge checks the detail and attaches it to the comment page,
        // so the observer gets one CommentList holding both.
        Observable.zip(
                cache.getLive(contId, reportObject == null ? null : reportObject.getReferer()),
                cache.getLivingCommentList(contId),
                VerticalLivePresenter::merge)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<CommentList>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        runOnView(v -> v.switchState(StateSwitchLayout.STATE_LOADING, null));
                    }

                    @Override
                    protected void onSuccess(CommentList commentList) {
                        // This is stored before the view is told, so a poll started from
                        // onLoadBulletFrequency already continues after the first page.
                        nextUrl = commentList.getNextUrl();
                        runOnView(v -> {
                            v.switchState(StateSwitchLayout.STATE_CONTENT, null);
                            v.onLoadLiveDetail(commentList);
                            v.onCommentLoaded(commentList);
                            // This is called last, so the frequency is asked for only once the
                            // detail and comments are shown.
                            v.onLoadBulletFrequency();
                        });
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isServerError) {
                        runOnView(v -> v.switchState(isServerError ? StateSwitchLayout.STATE_SVR_MSG
                                : StateSwitchLayout.STATE_ERROR, e));
                    }
                });
    }

    public void retry() {
        start();
    }

    /** Polls comments for the danmaku every {@code frequency} seconds (at least 1). */
    public void loopDanmaku(long frequency) {
        // The value is clamped, e.g. 0 or -5 gives 1 and 5 stays 5. A running poll restarts with
        // the new period; a stopped one only keeps it for the next start.
        frequencySeconds = Math.max(1L, frequency);
        if (pollDisposable != null) {
            stopDanmaku();
            startDanmaku();
        }
    }

    public void startDanmaku() {
        if (pollDisposable != null) {
            return;
        }
        // With an initial delay of 0, the first comment load happens at once and then once every
        // period.
        pollDisposable = Observable.interval(0L, frequencySeconds, TimeUnit.SECONDS)
                .subscribe(tick -> loadComments());
        compositeDisposable.add(pollDisposable);
    }

    public void stopDanmaku() {
        if (pollDisposable != null) {
            // remove disposes the poll as well as dropping it; clearing the field lets
            // startDanmaku begin again.
            compositeDisposable.remove(pollDisposable);
            pollDisposable = null;
        }
    }

    private void loadComments() {
        Observable<CommentList> source = TextUtils.isEmpty(nextUrl)
                ? cache.getLivingCommentList(contId)
                : cache.fetchCommentListByUrl3(nextUrl, contId);
        // Disposing the previous request keeps at most one in flight, so a response still pending
        // at the next tick is dropped.
        if (commentDisposable != null) {
            compositeDisposable.remove(commentDisposable);
        }
        commentDisposable = source.compose(RxCacheUtils.ioToMain())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(list -> {
                    // A page without a next URL keeps the old one, so once a URL is known the poll
                    // never falls back to the latest list.
                    if (!TextUtils.isEmpty(list.getNextUrl())) {
                        nextUrl = list.getNextUrl();
                    }
                    runOnView(v -> v.onCommentList(list));
                });
        compositeDisposable.add(commentDisposable);
    }

    private static CommentList merge(LiveDetailPage detailPage, CommentList commentList) throws Exception {
        if (!PaperCheckUtils.isDetailSuccess(detailPage)) {
            // Thrown inside zip, this fails the whole load, so it ends in onNetError instead of
            // onSuccess.
            throw new ServerException(detailPage.getResultCode(), detailPage.getResultMsg());
        }
        commentList.setLiveDetailPage(detailPage);
        return commentList;
    }
}
