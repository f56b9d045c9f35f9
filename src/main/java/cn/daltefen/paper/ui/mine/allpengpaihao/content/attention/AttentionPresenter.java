/*
 * Loads the user list for a fixed channel id from the cache and sends the results to the view
 * through addAttachment callbacks. start does the first load and switches view states, refreshData
 * reloads through the IO-to-main scheduler, and createNextPageSource builds later pages from the
 * stored next URL plus the adapter's updateCount. When the server's result code passes
 * shouldRedirectLogin, both paths send an empty list and the code to setEmptyState instead of
 * reporting an error. Each subscription's disposable is added to compositeDisposable.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.attention;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.attention.adapter.AllPengPaiHaoAttentionAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import java.util.ArrayList;

public class AttentionPresenter extends RecyclerPresenter<UserInfoList, AttentionContract.View2>
        implements AttentionContract.Presenter {

    private final String channelId;
    /**
     * The constructor downcasts the view to this fragment, so any other View2 would throw
     * ClassCastException; it is used only to read the adapter's updateCount.
     */
    private final AllPengPaiHaoAttentionFragment fragment;


    AttentionPresenter(AttentionContract.View2 view, String channelId) {
        super(view);
        fragment = (AllPengPaiHaoAttentionFragment) view;
        this.channelId = channelId;
    }

    @Override
    public void start() {
        cache.getPphMyOrderUsers(channelId)
                .subscribe(new BaseObserver<UserInfoList>() {
                    @Override
                    protected void onSuccess(UserInfoList data) {
                        showList(data);
                    }

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        compositeDisposable.add(d);
                        // The disposable is tracked first so it can be disposed with the others,
                        // then the view is switched to state 1 as soon as the request starts.
                        addAttachment(this::showLoading);
                    }

                    private void showLoading(AttentionContract.View2 v) {
                        v.switchState(1);
                    }


                    protected void showList(UserInfoList attentions) {
                        // The key comes from onDataLoaded, which is the list's next URL.
                        nextPageKey = updateNextKey(attentions, false);
                        // nextPageKey is updated immediately, while the view update is queued as
                        // an attachment.
                        addAttachment(v -> showContent(attentions, v));
                    }

                    private void showContent(UserInfoList attentions, AttentionContract.View2 v) {
                        // Data is delivered before the switch to state 4, so the list is populated
                        // when that state is applied.
                        v.onDataLoaded(attentions);
                        v.switchState(4);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean handled) {
                        boolean isSetEmpty = false;
                        // For a matching result code an empty list is dispatched as a first page
                        // (true), then setEmptyState gets the code, so the view shows the empty
                        // adapter rather than an error.
                        if (e instanceof ServerException && shouldRedirectLogin(((ServerException) e).getResultCode())) {
                            isSetEmpty = true;
                            UserInfoList attentions = new UserInfoList();
                            attentions.setUserList(new ArrayList<>());
                            addAttachment(v -> dispatchListResult(attentions, v));
                            String resultCode = ((ServerException) e).getResultCode();
                            addAttachment(v -> showEmptyState(resultCode, v));
                        }
                        if (!isSetEmpty) {
                            addAttachment(v -> switchError(handled, e, v));
                        }
                    }

                    private void dispatchListResult(UserInfoList attentions, AttentionContract.View2 v) {
                        dispatchResult(true, attentions, v);
                    }

                    private void showEmptyState(String resultCode, AttentionContract.View2 v) {
                        v.setEmptyState(resultCode);
                    }

                    private void switchError(boolean mainThread, Throwable throwable, AttentionContract.View2 v) {
                        // A handled error selects state 5, otherwise state 2; the throwable is
                        // passed along in both cases.
                        v.switchState(mainThread ? 5 : 2, throwable);
                    }
                });
    }

    @Override
    public void refreshData() {
        // Unlike start, this shows no state 1, and it reports success or failure through
        // dispatchResult(false, ...) or onLoadResult.
        createRefreshSource()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<UserInfoList>() {
                    @Override
                    protected void onSuccess(UserInfoList data) {
                        showList(data);
                    }

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        compositeDisposable.add(d);
                    }

                    private void resetEmptyState(AttentionContract.View2 v) {
                        v.setEmptyState("");
                    }

                    protected void showList(UserInfoList attentions) {
                        // setEmptyState("") is queued before the list, so in the fragment it falls
                        // to the default branch and sets both ResetEvent flags before the new data
                        // is dispatched.
                        addAttachment(this::resetEmptyState);

                        addAttachment(v -> dispatchList(attentions, v));
                        nextPageKey = updateNextKey(attentions, false);
                    }

                    private void dispatchList(UserInfoList attentions, AttentionContract.View2 v) {
                        dispatchResult(false, attentions, v);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean handled) {
                        boolean isSetEmpty = false;
                        if (e instanceof ServerException && shouldRedirectLogin(((ServerException) e).getResultCode())) {
                            isSetEmpty = true;
                            UserInfoList attentions = new UserInfoList();
                            attentions.setUserList(new ArrayList<>());
                            addAttachment(v -> dispatchErrorList(attentions, v));
                            String resultCode = ((ServerException) e).getResultCode();
                            addAttachment(v -> showEmptyState(resultCode, v));
                        }
                        if (!isSetEmpty) {
                            // If the error was already handled and isErrorHandled confirms it,
                            // nothing reaches the view; otherwise onLoadResult(true, null) reports
                            // the failed refresh.
                            if (handled && isErrorHandled((ServerException) e)) {
                                return;
                            }
                            addAttachment(this::loadFailed);
                        }
                    }

                    private void dispatchErrorList(UserInfoList attentions, AttentionContract.View2 v) {
                        dispatchResult(false, attentions, v);
                    }

                    private void showEmptyState(String resultCode, AttentionContract.View2 v) {
                        v.setEmptyState(resultCode);
                    }

                    private void loadFailed(AttentionContract.View2 v) {
                        v.onLoadResult(true, null);
                    }
                });

    }

    /**
     * True when either PaperCheckUtils check accepts the code; both error callbacks use it to
     * choose the empty state over an error.
     */
    private boolean shouldRedirectLogin(String resultCode){
        boolean shouldRedirect = false;
        if (PaperCheckUtils.isSixAa(resultCode) || PaperCheckUtils.isTwoZ(resultCode)){
            shouldRedirect = true;
        }
        return shouldRedirect;
    }

    @Override
    protected String onDataLoaded(UserInfoList data) {
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(UserInfoList data) {
        // True exactly when the user list is empty; a list with one user gives false.
        return data.getUserList().isEmpty();
    }

    @Override
    protected io.reactivex.Observable<UserInfoList> createRefreshSource() {
        // Same cache call as start, for the same channel id.
        return cache.getPphMyOrderUsers(channelId);
    }

    @Override
    protected io.reactivex.Observable<UserInfoList> createNextPageSource(String nextPageKey) {
        // the next page request carries the current update count
        nextPageKey = nextPageKey + "&ind=" + ((fragment.getAdapter() != null) ? ((AllPengPaiHaoAttentionAdapter) fragment.getAdapter()).updateCount : 0);
        return cache.fetchUserInfoListByUrl(nextPageKey);
    }
}
