/*
 * Drives a paged list for a RecyclerDataView: start loads the first page, refreshData reloads it,
 * and loadNextPage fetches the page named by nextPageKey. Each load is composed with
 * RxCacheUtils.ioToMain, keeps its Disposable in compositeDisposable so that dispose cancels it,
 * and reaches the view only through addAttachment. After each successful page, updateNextKey gets
 * the next key from the subclass's onDataLoaded, stores it and tells the view whether to show the
 * footer; an empty key ends paging. Subclasses supply the sources, hasData and the key extraction.
 */
package cn.daltefen.paper.ui.base.recycler;

import android.text.TextUtils;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.advertise.presenter.AdvertisePresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

/**
 列表界面,主要包括加载第一页、加载下一页、刷新
 */

public abstract class RecyclerPresenter<B extends BaseInfo, V extends RecyclerContract.RecyclerDataView<B>> extends AdvertisePresenter<B, V> implements RecyclerContract.RecyclerPresenterContract{
    protected static final java.lang.String TAG = RecyclerPresenter.class.getSimpleName();

    /**
     * Null or empty means no further page, and then loadNextPage only reports that load-more has
     * finished.
     */
    protected String nextPageKey;

    public RecyclerPresenter(V view) {
        super(view);

    }

    /*
     * 首次加载
     */
    @Override
    public void start() {
        loadFirstPage();
    }

    protected void loadFirstPage() {
        getFirstPageSource().compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<B>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // State 1 is set as soon as the first-page subscription exists;
                        // refreshData does not switch state.
                        addAttachment(dataView -> dataView.switchState(1));
                    }

                    @Override
                    protected void onSuccess(B data) {
                        addAttachment(dataView -> dispatchResult(true, data, dataView));
                        //更新Key
                        nextPageKey = updateNextKey(data, false);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isSentryHandled) {
                        // Sentry-handled errors go to state 5, which carries the error's message;
                        // all others go to state 2.
                        addAttachment(rd -> rd.switchState(isSentryHandled ? 5 : 2, e));
                    }
                });
    }

    @Override
    public void dispose() {
        compositeDisposable.clear();
    }

    // 刷新
    public void refreshData() {
        createRefreshSource().compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<B>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(B data) {
                        // A refresh result reaches the view through onLoadResult(true, ...)
                        // instead of onDataLoaded, and dispatchResult then switches the state by
                        // hasData.
                        addAttachment(input -> dispatchResult(false, data, input));
                        //更新Key
                        nextPageKey = updateNextKey(data, false);

                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isSentryHandled) {
                        // 子类未处理的错误，通知界面结束刷新
                        if (isSentryHandled && isErrorHandled((ServerException) e)) {
                            // pass
                        } else {
                            addAttachment(dataView -> dataView.onLoadResult(true, null));
                        }
                    }
                });
    }

    protected void dispatchResult(boolean firstPage, B data,
                                  RecyclerContract.RecyclerDataView<B> dataView) {
        if (firstPage) {
            dataView.onDataLoaded(data);
        } else {
            dataView.onLoadResult(true, data);
        }
        //根据加载结果切换内容页或空页面
        if (hasData(data)) {
            dataView.switchState(3, data);
        } else {
            dataView.switchState(4);
        }
    }

    // 是否有数据，决定显示内容页还是空页面
    protected abstract boolean hasData(B data);

    /**
     * Example: if onDataLoaded returns null for the last page, the view gets showFooter(false,
     * isLoadMore) and hasNextPage turns false.
     */
    protected String updateNextKey(B data, final boolean isLoadMore) {
        String key = onDataLoaded(data);
        nextPageKey = key;
        addAttachment(dataView -> notifyKeyState(key, isLoadMore, dataView));
        return key;
    }

    /**
     * 显示或隐藏FooterView
     */
    private static void notifyKeyState(String nextPageKey, boolean isLoadMore, RecyclerContract
            .RecyclerDataView view) {

        view.showFooter(!TextUtils.isEmpty(nextPageKey), isLoadMore);

    }

    /*
     *  加载下一页
     */
    public void loadNextPage() {
        // Without a key no request is made; onLoadMoreFinished resets the view's flag and may show
        // a toast.
        if (!TextUtils.isEmpty(nextPageKey)) {
            createNextPageSource(nextPageKey).compose(RxCacheUtils.ioToMain())
                    .subscribe(new BaseObserver<B>() {
                        @Override
                        protected void handleSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        protected void onSuccess(B data) {

                            addAttachment(recyclerView -> {
                                // A next page goes to the view as a non-refresh result, which
                                // appends it to the adapter.
                                recyclerView.onLoadResult(false, data
                                );
                            });
                            //更新Key
                            nextPageKey = updateNextKey(data, true);
                        }

                        @Override
                        protected void onNetError(Throwable e, boolean isSentryHandled) {
                            // 手动结束 loadmore
                            addAttachment(dataView -> dataView.onLoadResult(false, null));
                        }
                    });
        } else {
            addAttachment(RecyclerContract.RecyclerDataView::onLoadMoreFinished);
        }
    }

    protected abstract String onDataLoaded(B data);

    /**
     * The default handles no error, so every refresh failure reaches the view.
     */
    protected boolean isErrorHandled(ServerException e) {
        return false;
    }

    protected abstract Observable<B> createNextPageSource(String nextPageKey);

    /**
     * The first page uses the refresh source unless a subclass overrides this.
     */
    protected Observable<B> getFirstPageSource() {
        return createRefreshSource();
    }

    protected abstract Observable<B> createRefreshSource();

    public boolean hasNextPage() {
        return !TextUtils.isEmpty(nextPageKey);
    }

    /**
     * Loads a list page that is no BaseInfo (a Body page; the source fails with a ServerException when the server
     * refused it) and hands it to the view as the three loads above do: kind 0 the first page, 1 a refresh, 2 the next
     * page. nextKey gives the next page's key (empty: none), hasRows picks the content or the empty state.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected <T> void loadBodyPage(int kind, Observable<T> source, io.reactivex.functions.Function<T, String> nextKey,
                                    io.reactivex.functions.Predicate<T> hasRows) {
        // Differences from the three loads: kind 2 never switches state, the footer animates only
        // for kind 2, and a kind 0 error goes to state 5 only for a ServerException. Example: kind
        // 1 with a page whose key is null calls onLoadResult(true, page), then showFooter(false,
        // false), then switchState(3 or 4) by hasRows.
        if (kind == 0) {
            addAttachment(dataView -> dataView.switchState(1));
        }
        compositeDisposable.add(source.compose(RxCacheUtils.<T>ioToMain()).subscribe(page -> {
            String key = nextKey.apply(page);
            boolean rows = hasRows.test(page);
            // Stored as soon as the page arrives, the same way updateNextKey does.
            nextPageKey = key;
            addAttachment(dataView -> {
                RecyclerContract.RecyclerDataView view = dataView;
                if (kind == 0) {
                    view.onDataLoaded(page);
                } else {
                    view.onLoadResult(kind == 1, page);
                }
                view.showFooter(!TextUtils.isEmpty(key), kind == 2);
                if (kind != 2) {
                    view.switchState(rows ? 3 : 4, page);
                }
            });
        }, e -> addAttachment(dataView -> {
            if (kind == 0) {
                dataView.switchState(e instanceof ServerException ? 5 : 2, e);
            } else {
                ((RecyclerContract.RecyclerDataView) dataView).onLoadResult(kind == 1, null);
            }
        })));
    }


}
