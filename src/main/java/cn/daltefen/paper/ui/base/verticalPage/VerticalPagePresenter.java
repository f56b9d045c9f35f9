/*
 * Drives paged loading for the vertical view over three RxJava streams: the first page from
 * getInitialSource, a refresh from getRefreshSource, and next pages from requestNextPage with the
 * stored page id. Each stream runs through RxCacheUtils.ioToMain() and adds its subscription to
 * compositeDisposable. On success the data goes through showPage, which stores the next page id
 * and tells the view whether more can be loaded, before it reaches the view through runOnView. An
 * empty or null page id marks the end, and both hasNextPage and loadMoreData check for it.
 */
package cn.daltefen.paper.ui.base.verticalPage;

import android.text.TextUtils;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

/**
 * Presenter基类，实现通用的翻页管理
 */
public abstract class VerticalPagePresenter<B extends BaseInfo, V extends VerticalPageContract.View2<B>>
        extends BasePresenter<V> implements VerticalPageContract.Presenter {
    protected static final String TAG = VerticalPagePresenter.class.getSimpleName();

    /**
     * Empty or null means no further page; showPage sets it after every successful load.
     */
    protected String nextPageId;

    public VerticalPagePresenter(V winView) {
        super(winView);
    }

    @Override
    public void start() {
        requestFirstPage();
    }

    protected void requestFirstPage() {
        getInitialSource().compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<B>() {

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        compositeDisposable.add(d);
                        // Only the first request puts the view into state 1; refreshes and
                        // next-page loads leave the current state as is.
                        runOnView(v -> {
                            // 切换成加载中
                            v.switchState(1);
                        });
                    }

                    @Override
                    protected void onSuccess(B data) {
                        nextPageId = showPage(data, false);

                        runOnView(v -> dispatchNext(data, v));
                    }

                    private void dispatchNext(B data, V v) {
                        dispatchResult(true, data, v);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isServerError) {
                        runOnView(v -> dispatchError(isServerError, e, v));
                    }

                    private void dispatchError(boolean isServerError, Throwable e, VerticalPageContract.View2 v) {
                        // Server errors use state 5 with the Throwable as tag, which the fragment
                        // turns into the shown message; other failures use state 2.
                        v.switchState(isServerError ? 5 : 2, e);
                    }
                });
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void refreshData() {
        getRefreshSource().compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<B>() {

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(B data) {
                        nextPageId = showPage(data, false);

                        // Unlike the first load, this goes through dispatchResult with false, so
                        // the view gets onLoadResult(true, data) and handles it as a refresh.
                        runOnView(v -> dispatchNext(data, (V) v));
                    }

                    private void dispatchNext(B data, V v) {
                        dispatchResult(false, data, v);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isServerError) {
                        // The cast requires that isServerError comes with a ServerException. When
                        // shouldIgnoreError accepts it, the view is not told.
                        if (isServerError && shouldIgnoreError((ServerException) e)) {
                            // 忽略此错误
                        } else {
                            runOnView(v -> dispatchResultError(v));
                        }
                    }

                    private void dispatchResultError(VerticalPageContract.View2 v) {
                        v.onLoadResult(true, null);
                    }
                });
    }

    /**
     * true sends the data to setPageData and false to onLoadResult as a refresh. Either way the
     * state becomes 3 with the data when hasContent is true, else 4.
     */
    protected void dispatchResult(boolean isRefresh, B data, VerticalPageContract.View2<B> v) {
        if (isRefresh) {
            v.setPageData(data);
        } else {
            v.onLoadResult(true, data);
        }

        if (hasContent(data)) {
            v.switchState(3, data);
        } else {
            v.switchState(4);
        }
    }

    /**
     * The id is stored here and also returned, so callers assign it again. The view is told
     * hasMore when the id is non-empty, and enableFlip follows hasContent.
     */
    protected String showPage(B data, boolean isNext) {
        String nextPageId = getPageId(data);
        boolean isPageInfoAvailable = hasContent(data);

        this.nextPageId = nextPageId;
        runOnView(v -> notifyHasMore(nextPageId, isPageInfoAvailable, v));
        return nextPageId;
    }

    private static void notifyHasMore(String nextPageId, boolean isPageInfoAvailable, VerticalPageContract.View2 v) {
        boolean hasMore = !TextUtils.isEmpty(nextPageId);
        // 是否可以继续翻页
        v.updateFooterState(hasMore, isPageInfoAvailable);
    }

    @Override
    public void loadMoreData() {
        // Without a page id no request is made; onLoadMoreStart lets the view clear its requesting
        // flag and close the footer.
        if (!TextUtils.isEmpty(nextPageId)) {
            requestNextPage(nextPageId).compose(RxCacheUtils.ioToMain())
                    .subscribe(new BaseObserver<B>() {
                        @Override
                        protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        protected void onSuccess(B data) {
                            nextPageId = showPage(data, true);

                            runOnView(v -> dispatchLoad(data, v));
                        }

                        private void dispatchLoad(B data, VerticalPageContract.View2 v) {
                            v.onLoadResult(false, data);
                        }

                        @Override
                        protected void onNetError(Throwable e, boolean isServerError) {
                            // Any error, including a server error, reaches the view as null data,
                            // which the fragment shows as a network error.
                            runOnView(v -> dispatchEmpty(v));
                        }

                        private void dispatchEmpty(VerticalPageContract.View2 v) {
                            v.onLoadResult(false, null);
                        }
                    });
        } else {
            runOnView(VerticalPageContract.View2::onLoadMoreStart);
        }
    }

    protected abstract String getPageId(B data);

    protected abstract io.reactivex.Observable<B> getRefreshSource();

    @Override
    public boolean hasNextPage() {
        return !TextUtils.isEmpty(nextPageId);
    }

    protected boolean shouldIgnoreError(ServerException e) {
        return false;
    }

    /**
     * Defaults to the refresh source; override when the first load needs a different request.
     */
    protected io.reactivex.Observable<B> getInitialSource() {
        return getRefreshSource();
    }

    protected abstract io.reactivex.Observable<B> requestNextPage(String pageId);

    /**
     * Decides both the content or empty state and whether the view may flip at the end.
     */
    protected abstract boolean hasContent(B data);

}
