/*
 * Loads the followed-content feed for a home tab and sends the requests that drop a followed node,
 * user, department or subject, reporting each outcome to the attached view. start and refreshData
 * read the list from cache, keyed by the last request time stored on PaperApp. updateNextKey
 * replaces that time with the server's system time after each first-page load, so the next request
 * sends the newer value. List loads and cancel requests all register in the shared
 * compositeDisposable. A not-logged-in or expired-login error keeps the cached list and passes the
 * error code to the view as its empty hint, instead of switching to an error state.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AttentionResult;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.observer.NetInfoObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class AttentionContPresenter
    extends HomeBaseContPresenter<AttentionContContract.AttentionContView>
    implements AttentionContContract.Presenter {

    /**
     * Package-private, so only code in this package can create it; the view, node and tab flag all
     * go straight to HomeBaseContPresenter.
     */
    AttentionContPresenter(
        AttentionContContract.AttentionContView wrapper, NodeObject node, boolean mainTab) {
        super(wrapper, node, mainTab);
    }

    @Override
    public void start() {
        // No RxCacheUtils.ioToMain is composed here, unlike refreshData, so no scheduler switch is
        // applied to this source.
        io.reactivex.Observable<ChannelContList> start = cache.getMyOrderContList(PaperApp.getSubLastReqTime());
        start.subscribe(
            new NetInfoObserver<ChannelContList>() {
                @Override
                protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                    compositeDisposable.add(d);
                    // State 1 is set as soon as the subscription exists, before any data or error
                    // arrives.
                    runOnView(view -> view.switchState(1));
                }

                @Override
                protected void onSuccess(ChannelContList result) {
                    // false marks this as a first-page load, so updateNextKey also stores the
                    // response's system time for the next request.
                    nextPageKey = updateNextKey(result, false);
                    runOnView(
                        view -> {
                            view.setChannelList(result);
                            view.switchState(4);
                        });
                }

                @Override
                protected void onNetError(Throwable error, boolean fromRefresh,ChannelContList cachedResult) {
                    boolean handled = false;
                    if (error instanceof ServerException) {
                        String errorCode = ((ServerException) error).getResultCode();
                        // login-related error codes keep the cached list and show a hint
                        if (isLoginError(errorCode)) {
                            handled = true;
                            runOnView(view -> view.setChannelList(cachedResult));
                            // The initial load passes true to dispatchResult, while the refresh
                            // path passes false for the same cached data.
                            runOnView(view -> dispatchResult(true, cachedResult, view));
                            runOnView(view -> view.setEmptyHint(errorCode));
                        }
                    }
                    if (!handled) {
                        // For any other error, the view gets state 5 when the observer flags the
                        // failure as coming from a refresh, otherwise state 2, along with the
                        // error.
                        runOnView(view -> view.switchState(fromRefresh ? 5 : 2, error));
                    }
                }
            });
    }

    @Override
    public void refreshData() {
        // The same cache call as start, obtained through the overridable createRefreshSource so
        // that subclasses and the base class share one source.
        io.reactivex.Observable<ChannelContList> start = createRefreshSource();
        start.compose(RxCacheUtils.ioToMain())
            .subscribe(
                new NetInfoObserver<ChannelContList>() {
                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(ChannelContList result) {
                        // Clears any hint left by an earlier login error before the new list is
                        // dispatched.
                        runOnView(view -> view.setEmptyHint(""));
                        runOnView(view -> dispatchResult(false, result, view));
                        // The next-page key and stored request time are updated after dispatch, so
                        // the view receives the list before the stored time changes.
                        nextPageKey = updateNextKey(result, false);
                    }

                    @Override
                    protected void onNetError(Throwable error, boolean fromRefresh,ChannelContList cachedResult) {
                        boolean handled = false;
                        if (error instanceof ServerException) {
                            String errorCode = ((ServerException) error).getResultCode();
                            // login-related error codes keep the cached list and show a hint
                            if (isLoginError(errorCode)) {
                                handled = true;
                                runOnView(view -> view.setChannelList(cachedResult));
                                runOnView(view -> dispatchResult(false, cachedResult, view));
                                runOnView(view -> view.setEmptyHint(errorCode));
                            }
                        }
                        if (!handled) {
                            // onLoadResult(true, null) is skipped only when all three hold: the
                            // failure is flagged as a refresh, it is a ServerException, and the
                            // base isErrorHandled accepts it. For example, a plain IOException
                            // always reaches onLoadResult, while a refresh-flagged ServerException
                            // that isErrorHandled claims does not.
                            if (!fromRefresh || !(error instanceof ServerException)
                                || !isErrorHandled((ServerException) error)) {
                                runOnView(view -> view.onLoadResult(true, null));
                            }
                        }
                    }
                });
    }

    /**
     * True when the code is either the not-logged-in code or the login-expired code, as judged by
     * PaperCheckUtils.
     */
    private boolean isLoginError(String errorCode) {
        return PaperCheckUtils.isNotLoggedInCode(errorCode) || PaperCheckUtils.isLoginExpiredCode(errorCode);
    }

    @Override
    protected String updateNextKey(ChannelContList result, boolean isNextPage) {
        if (!isNextPage) {
            PaperApp.setSubLastReqTime(result.getSystemTime());
        }
        return super.updateNextKey(result, isNextPage);
    }

    @Override
    protected String onDataLoaded(ChannelContList result) {
        // The next-page key is the URL the server returned, which createNextPageSource later
        // passes to fetchChannelContListByUrl2.
        return result.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList result) {
        // result.getContList() must be non-null here, since isEmpty is called on it directly.
        return result.getContList().isEmpty();
    }

    @Override
    protected io.reactivex.Observable<ChannelContList> createRefreshSource() {
        return cache.getMyOrderContList(PaperApp.getSubLastReqTime());
    }

    @Override
    protected io.reactivex.Observable<ChannelContList> createNextPageSource(String nextPageKey) {
        // Next pages are fetched by the stored URL key, together with the same stored request time
        // used for the first page.
        return cache.fetchChannelContListByUrl2(nextPageKey, PaperApp.getSubLastReqTime());
    }

    public void unsubscribeNode(String nodeId) {
        // Each cancel first calls clear() on the shared composite, which also holds the list-load
        // subscriptions added in start and refreshData.
        compositeDisposable.clear();
        // doOnError sits upstream of RxCacheUtils.errorToEmpty, so the failure toast fires on the
        // raw error before that transformer is applied.
        io.reactivex.disposables.Disposable d =
            requestUnsubscribeNode(nodeId)
                .doOnError(throwable -> ToastUtils.showShort(R.string.politics_subscribe_cancel_fail))
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe();
        compositeDisposable.add(d);
    }

    /**
     * Public and returned unsubscribed, so a caller can compose it. The result handler runs in
     * doOnNext, placed after the ioToMain composition.
     */
    public io.reactivex.Observable<BaseInfo> requestUnsubscribeNode(String nodeId) {
        io.reactivex.Observable<BaseInfo> resultData =
            RemoteDataSource.getInstance()
                .subscribeNode(nodeId, "2")
                .compose(RxCacheUtils.ioToMain());
        return resultData.doOnNext((Consumer<BaseInfo>) this::handleUnsubscribeNodeResult);
    }

    /**
     * On success, shows the cancel toast and tells the view via onCancelAttention. On failure,
     * shows the server's resultMsg when it is non-empty, or the generic cancel-failure string
     * otherwise.
     */
    private void handleUnsubscribeNodeResult(BaseInfo baseInfo) throws Exception {
        if (PaperCheckUtils.isResultSuccess(baseInfo)) {
            ToastUtils.showShort(R.string.politics_subscribe_cancel);
            runOnView(AttentionContContract.AttentionContView::onCancelAttention);
        } else {
            if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
            }
        }
    }

    public void unsubscribeUser(String nodeId) {
        // Clears the shared composite before subscribing, the same way unsubscribeNode does.
        compositeDisposable.clear();
        io.reactivex.disposables.Disposable d =
            requestUnsubscribeUser(nodeId)
                .doOnError(throwable -> ToastUtils.showShort(R.string.politics_subscribe_cancel_fail))
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe();
        compositeDisposable.add(d);
    }

    /**
     * The id goes to unFollowUser with a null second argument; results go through
     * handleUnsubscribeUserResult.
     */
    public io.reactivex.Observable<BaseInfo> requestUnsubscribeUser(String userId) {
        io.reactivex.Observable<BaseInfo> resultData =
            RemoteDataSource.getInstance()
                .unFollowUser(userId, null)
                .compose(RxCacheUtils.ioToMain());
        return resultData.doOnNext((Consumer<BaseInfo>) this::handleUnsubscribeUserResult);
    }

    public void cancelOrder(UserInfo userInfo) {
        // A null user returns before clear(), so any running list load is left untouched.
        if (userInfo == null) {
            return;
        }
        compositeDisposable.clear();
        io.reactivex.disposables.Disposable d =
            requestOrder(userInfo)
                .doOnError(throwable -> ToastUtils.showShort(R.string.politics_subscribe_cancel_fail))
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe();
        compositeDisposable.add(d);
    }

    /**
     * Same branching as handleUnsubscribeNodeResult: a success toast plus onCancelAttention, or
     * the server message, or the fallback failure string.
     */
    private void handleUnsubscribeUserResult(BaseInfo baseInfo) throws Exception {
        if (PaperCheckUtils.isResultSuccess(baseInfo)) {
            ToastUtils.showShort(R.string.politics_subscribe_cancel);
            runOnView(AttentionContContract.AttentionContView::onCancelAttention);
        } else {
            if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
            }
        }
    }

    public io.reactivex.Observable<OrderResult> requestOrder(UserInfo userInfo) {
        // If the user type matches none of the three checks below, this Observable.empty() source is used
        // and no orderUser request is made.
        io.reactivex.Observable<OrderResult> orderResultObservable = io.reactivex.Observable.empty();
        // The checks run in this order (type one, then zero, then two), and the first match
        // chooses the code string passed to followUser with the user's id.
        if (PaperCheckUtils.isUserTypeOne(userInfo)) {
            orderResultObservable =
                RemoteDataSource.getInstance()
                    .followUser(userInfo.getUserId(), "1");
        } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
            orderResultObservable =
                RemoteDataSource.getInstance()
                    .followUser(userInfo.getUserId(), "0");
        } else if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
            orderResultObservable =
                RemoteDataSource.getInstance()
                    .followUser(userInfo.getUserId(), "2");
        }
        io.reactivex.Observable<OrderResult> resultData =
            orderResultObservable.compose(RxCacheUtils.ioToMain());
        return resultData.doOnNext((Consumer<OrderResult>) this::handleOrderResult);
    }

    /**
     * Handles OrderResult with the same success, server-message and fallback toasts as the other
     * cancel handlers.
     */
    private void handleOrderResult(OrderResult baseInfo) throws Exception {
        if (PaperCheckUtils.isResultSuccess(baseInfo)) {
            ToastUtils.showShort(R.string.politics_subscribe_cancel);
            runOnView(AttentionContContract.AttentionContView::onCancelAttention);
        } else {
            if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
            }
        }
    }

    public void cancelAttention(String departmentId) {
        // Clears the shared composite, then subscribes to requestAttention; the view is updated
        // from its doOnNext handler.
        compositeDisposable.clear();
        io.reactivex.disposables.Disposable d =
            requestAttention(departmentId)
                .doOnError(throwable -> ToastUtils.showShort(R.string.politics_subscribe_cancel_fail))
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe();
        compositeDisposable.add(d);
    }

    /**
     * Sends the department id to cancelAttention with a fixed second argument, then routes the
     * result through handleAttentionResult.
     */
    public io.reactivex.Observable<AttentionResult> requestAttention(String departmentId) {
        io.reactivex.Observable<AttentionResult> resultData =
            RemoteDataSource.getInstance()
                .cancelAttention(departmentId, "1")
                .compose(RxCacheUtils.ioToMain());
        return resultData.doOnNext((Consumer<AttentionResult>) this::handleAttentionResult);
    }

    private void handleAttentionResult(AttentionResult baseInfo) throws Exception {
        if (PaperCheckUtils.isResultSuccess(baseInfo)) {
            ToastUtils.showShort(R.string.politics_subscribe_cancel);
            runOnView(AttentionContContract.AttentionContView::onCancelAttention);
        } else {
            if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
            }
        }
    }

    public void cancelSubscribe(String subjectId) {
        // Clears the shared composite before subscribing, like the other cancel entry points.
        compositeDisposable.clear();
        io.reactivex.disposables.Disposable d =
            requestSubscribe(subjectId)
                .doOnError(throwable -> ToastUtils.showShort(R.string.politics_subscribe_cancel_fail))
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe();
        compositeDisposable.add(d);
    }

    /**
     * Calls orderNode with the subject id and two fixed arguments; results go through
     * handleSubscribeResult.
     */
    public io.reactivex.Observable<BaseInfo> requestSubscribe(String subjectId) {
        io.reactivex.Observable<BaseInfo> resultData =
            RemoteDataSource.getInstance()
                .orderNode(subjectId, "2", "3")
                .compose(RxCacheUtils.ioToMain());
        return resultData.doOnNext((Consumer<BaseInfo>) this::handleSubscribeResult);
    }

    /**
     * Same branching as the other cancel handlers: a success toast plus onCancelAttention, or the
     * non-empty server message, or the fallback failure string.
     */
    private void handleSubscribeResult(BaseInfo result) throws Exception {
        if (PaperCheckUtils.isResultSuccess(result)) {
            ToastUtils.showShort(R.string.politics_subscribe_cancel);
            runOnView(AttentionContContract.AttentionContView::onCancelAttention);
        } else {
            if (!StringUtils.isEmpty(result.getResultMsg())) {
                ToastUtils.showShort(result.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
            }
        }
    }
}
