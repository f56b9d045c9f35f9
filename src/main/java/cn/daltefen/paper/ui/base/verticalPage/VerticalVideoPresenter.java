/*
 * Loads a vertical video pager against one shared nextPageKey. start() delivers the first page
 * through onDataReceived and state changes, while retry() and loadNextPage() go through loadPage
 * to onDataLoaded. Each successful page overwrites nextPageKey with the key it carries, and
 * loadNextPage() needs that key, so paging only continues after a page has arrived. Subscriptions
 * join compositeDisposable, and the view is reached through runOnView.
 */
package cn.daltefen.paper.ui.base.verticalPage;

import android.text.TextUtils;

import cn.daltefen.network.response.body.Body;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;

// Loads the pages of a vertical video pager: first page, retry and next page (VerticalVideoFragment).
public abstract class VerticalVideoPresenter<B extends Body> extends BasePresenter<VerticalPageCallback> {

    // Null or empty means there is no next page.
    protected String nextPageKey;

    public VerticalVideoPresenter(VerticalPageCallback view) {
        super(view);
    }

    protected abstract Observable<B> createFirstPageSource();

    protected abstract Observable<B> createNextPageSource(String nextPageKey);

    // The next page key a loaded page carries.
    protected abstract String getNextPageKey(B data);

    @Override
    public void start() {
        // State 1 goes out before the request. On success the view gets the page, then state 4
        // with it; on failure it gets state 2 with the error.
        runOnView(v -> v.switchState(1, null));
        compositeDisposable.add(createFirstPageSource().compose(RxCacheUtils.ioToMain())
                .subscribe(data -> {
                    nextPageKey = getNextPageKey(data);
                    runOnView(v -> {
                        v.onDataReceived(data);
                        v.switchState(4, data);
                    });
                }, e -> runOnView(v -> v.switchState(2, e))));
    }

    public void retry() {
        // A retry loads the first page again, but reports it through onDataLoaded with isRefresh
        // true, not through onDataReceived.
        loadPage(createFirstPageSource(), true);
    }

    public void loadNextPage() {
        // A null or empty key means no next page, so the view is told through onNextPageRequested
        // and nothing is requested.
        if (TextUtils.isEmpty(nextPageKey)) {
            runOnView(VerticalPageCallback::onNextPageRequested);
            return;
        }
        loadPage(createNextPageSource(nextPageKey), false);
    }

    private void loadPage(Observable<B> source, boolean isRefresh) {
        compositeDisposable.add(source.compose(RxCacheUtils.ioToMain())
                .subscribe(data -> {
                    nextPageKey = getNextPageKey(data);
                    runOnView(v -> v.onDataLoaded(isRefresh, data));
                }, e -> runOnView(v -> v.onDataLoaded(isRefresh, null))));
    }
}
