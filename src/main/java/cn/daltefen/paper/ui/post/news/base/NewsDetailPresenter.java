/*
 * Builds a content detail screen that pairs an article's detail with its floor comments and
 * recommended items, and feeds the result to a NormDetailsView through addAttachment.
 * loadFirstPage subscribes to createRefreshSource, which either zips three API calls and passes
 * the result through the article cache, or first emits a cached comment list and then the network
 * one. Later calls reuse the same sources: requestReward and refreshDetail re-fetch only the
 * detail, and requestCommentList re-fetches only comments. Subscriptions go into
 * compositeDisposable, and the pay request is also kept in disposable so a new pay request can
 * cancel the previous one.
 */
package cn.daltefen.paper.ui.post.news.base;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.PayInfo;
import cn.daltefen.paper.bean.RecContList;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.PayInfoObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Norm NewsDetail
 */
public abstract class NewsDetailPresenter extends RecyclerPresenter<CommentList, NormDetailsContract.NormDetailsView> implements NormDetailsContract.NormDetailsPresenter {
    /**
     * Content id passed to every API and cache call, and used as the cache key for the merged
     * result.
     */
    protected String contId;
    /**
     * Chooses the detail endpoint in getDetailObservable: 2, 3 and 4 each have their own call, and
     * any other value uses getNewDetail.
     */
    protected int contType;
    /**
     * May be null; when present, its referer is forwarded to each detail, comment and
     * recommendation request.
     */
    protected ReportObject reportObject;
    /**
     * The latest pay subscription, kept apart from compositeDisposable so cancelPayRequest can
     * stop just that one.
     */
    protected Disposable disposable;
    /**
     * Set when the first-page subscription starts and read in onFinish to time the whole load.
     */
    private long requestStartTime;

    public NewsDetailPresenter(NormDetailsContract.NormDetailsView view, String contId, ReportObject reportObject, int contType) {
        super(view);
        this.contId = contId;
        this.contType = contType;
        this.reportObject = reportObject;
    }

    /**
     * With the priority cache on, onSuccess can run twice (cached list, then network list), and
     * each emission replaces the view's data and re-dispatches the detail.
     */
    @Override
    protected void loadFirstPage() {
        createRefreshSource()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<CommentList>() {
                    @Override
                    protected void onSuccess(CommentList commentList) {
                        // The false flag is passed for a first page; updateNextKey decides the key
                        // used by createNextPageSource.
                        nextPageKey = updateNextKey(commentList, false);
                        addAttachment(v -> {
                            v.onDataLoaded(commentList);
                            dispatchContDetail(commentList.getContDetailPage());
                        });
                        // A cached hit also schedules a background network request one second
                        // later so the cache is refreshed.
                        if (commentList.isFromCache()) {
                            // cached data is shown first, then reloaded from the network
                            postDelayed(1000L, () -> requestCommentsSilently());
                        }
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        // Taken here rather than at subscribe time so the timing starts when the
                        // chain actually subscribes.
                        requestStartTime = System.currentTimeMillis();
                        compositeDisposable.add(d);
                        addAttachment(v -> v.switchState(1));
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean isServer) {
                        // Server-side failures switch the view to state 5, other failures to state
                        // 2, with the throwable passed along.
                        addAttachment(v -> v.switchState(isServer ? 5 : 2, t));
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        System.out.println("net " + (System.currentTimeMillis() - requestStartTime));
                    }
                });
    }

    public void requestCommentsSilently() {
        // the result is only written to the cache
        createNetworkObservable().subscribe(new BaseObserver<CommentList>() {
            @Override
            protected void handleSubscribe(Disposable d) {

            }

            @Override
            protected void onSuccess(CommentList commentList) {

            }

            @Override
            protected void onNetError(Throwable t, boolean isServer) {

            }
        });
    }

    /**
     * Reloads only the first comment page, with no referer, and resets nextPageKey from the new
     * result.
     */
    public void requestCommentList() {
        ApiClient.getInstance().getContFloorCommentList(contId, null)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<CommentList>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(CommentList commentList) {
                        nextPageKey = updateNextKey(commentList, false);
                        addAttachment(v -> v.onCommentsLoaded(commentList));
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean isServer) {
                        // Failures are only logged; the view keeps its current comments.
                        LogUtils.e("requestComment", "isServer = " + isServer + "\n" + t.getMessage());
                    }
                });
    }

    /**
     * Re-fetches the detail with the same endpoint choice as the first load and hands it to
     * onContDetailLoaded.
     */
    public void requestReward() {
        getDetailObservable()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<ContDetailPage>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(ContDetailPage contDetailPage) {
                        addAttachment(v -> v.onContDetailLoaded(contDetailPage));
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean isServer) {
                        LogUtils.e("requestReward", "isServer = " + isServer + "\n" + t.getMessage());
                    }
                });
    }

    /**
     * The next-page URL returned here is the one the base class later hands to
     * createNextPageSource.
     */
    @Override
    protected String onDataLoaded(CommentList commentList) {
        return commentList.getNextUrl();
    }

    @Override
    protected boolean hasData(CommentList commentList) {
        // A result counts as having data only when its attached detail page carries content.
        return commentList.getContDetailPage().getContent() != null;
    }

    @Override
    protected Observable<CommentList> createRefreshSource() {
        // The static sPriorityCache flag decides, per call, whether cached data may be shown
        // before the network result.
        return PaperApp.sPriorityCache ? createPriorityObservable() : createNetworkObservable();
    }

    private Observable<CommentList> createNetworkObservable() {
        // zip waits for all three requests and emits only once each has produced a value, so one
        // failing request fails the whole load.
        return Observable.zip(getDetailObservable(), getCommentListObservable(), getRecContObservable(), NewsDetailPresenter::mergeCommentAndDetail)
                .compose(RxCacheUtils.cacheToUtils(CacheFiles.getArticleCache(), contId, true));
    }

    /**
     * Any detail whose result code is not a success becomes a ServerException, which errors the
     * zip. Relate contents are cleared first and then filled only when the recommendation list has
     * some, so a stale value is never kept. The comment list is returned with the detail attached
     * to it.
     */
    private static CommentList mergeCommentAndDetail(ContDetailPage c, CommentList o, RecContList r) throws Exception {
        if (!PaperCheckUtils.isResultSuccess(c)) {
            throw new ServerException(c.getResultCode(), c.getResultMsg());
        }
        c.setRelateConts(null);
        if (PaperCheckUtils.hasRelateConts(r)) {
            c.setRelateConts(r.getRelateConts());
        }
        o.setContDetailPage(c);
        return o;
    }

    /**
     * The cached read runs first and the network source is subscribed only after it completes; a
     * failing cache read is passed through errorToEmpty before the network source is concatenated.
     */
    private Observable<CommentList> createPriorityObservable() {
        return RxCacheUtils.fromCall(this::loadCachedComments)
                .compose(RxCacheUtils.errorToEmpty())
                .concatWith(createNetworkObservable());
    }

    private CommentList loadCachedComments() {
        return CacheFiles.getCommentList(contId);
    }

    /**
     * Next pages fetch comments only; the detail from the first page stays as it was.
     */
    @Override
    protected Observable<CommentList> createNextPageSource(String nextUrl) {
        return ApiClient.getInstance().fetchCommentListByUrl3(nextUrl, contId);
    }

    /**
     * Every branch passes the referer only when reportObject exists, otherwise null. For example,
     * contType 3 with a report object calls getVideoContent with its referer.
     */
    protected Observable<ContDetailPage> getDetailObservable() {
        if (contType == 2) {
            if (reportObject == null) {
                return ApiClient.getInstance().getNewDetailPph(contId, null);
            }
            return ApiClient.getInstance().getNewDetailPph(contId, reportObject.getReferer());
        } else if (contType == 3) {
            if (reportObject == null) {
                return ApiClient.getInstance().getVideoContent(contId, null);
            }
            return ApiClient.getInstance().getVideoContent(contId, reportObject.getReferer());
        } else if (contType == 4) {
            if (reportObject == null) {
                return ApiClient.getInstance().getSparkerVideoContent(contId, null);
            }
            return ApiClient.getInstance().getSparkerVideoContent(contId, reportObject.getReferer());
        }
        if (reportObject == null) {
            // The cast picks which getNewDetail overload receives the null referer.
            return ApiClient.getInstance().getNewDetail(contId, (String) null);
        }
        return ApiClient.getInstance().getNewDetail(contId, reportObject.getReferer());
    }

    protected Observable<CommentList> getCommentListObservable() {
        if (reportObject == null) {
            return ApiClient.getInstance().getContFloorCommentList(contId, null);
        }
        return ApiClient.getInstance().getContFloorCommentList(contId, reportObject.getReferer());
    }

    protected Observable<RecContList> getRecContObservable() {
        if (reportObject == null) {
            return ApiClient.getInstance().getRecContList(contId, null);
        }
        return ApiClient.getInstance().getRecContList(contId, reportObject.getReferer());
    }

    /**
     * After loadDetailAds finishes, its callback tells the view onLoadStart.
     */
    public void dispatchContDetail(ContDetailPage c) {
        loadDetailAds(c, paths -> addAttachment(NormDetailsContract.NormDetailsView::onLoadStart));
    }

    /**
     * Cancelling first leaves at most one pay request in flight; the new subscription then
     * replaces disposable.
     */
    public void requestPay(String amount, String mobile, int payChannel) {
        cancelPayRequest();
        ApiClient.getInstance().rewardForPay(amount, mobile, payChannel)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new PayInfoObserver(mobile, payChannel) {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        disposable = d;
                        // The view is told onLoadEnd as soon as the request subscribes, and
                        // onLoadEmpty when it finishes, whether it succeeded or failed.
                        addAttachment(NormDetailsContract.NormDetailsView::onLoadEnd);
                    }

                    @Override
                    protected void onSuccess(PayInfo payInfo) {
                        addAttachment(v -> v.onPayInfo(payInfo));
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean isServer) {
                        addAttachment(v -> v.onLoadError(t, isServer));
                    }

                    @Override
                    protected void onFinish() {
                        addAttachment(NormDetailsContract.NormDetailsView::onLoadEmpty);
                    }
                });
    }

    /**
     * Safe to call when no pay request was ever made or the last one already ended.
     */
    public void cancelPayRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /** Reloads the detail after a payment change (PaidNormFragment); same as refreshDetail. */
    public void refresh() {
        refreshDetail();
    }

    /**
     * Unlike requestReward, the new detail goes to onContDetailUpdated, and failures are ignored.
     */
    public void refreshDetail() {
        getDetailObservable()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<ContDetailPage>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(ContDetailPage contDetailPage) {
                        addAttachment(v -> v.onContDetailUpdated(contDetailPage));
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean isServer) {

                    }
                });
    }
}
