/*
 * Loads a paging page in three ways, all sharing one nextPageKey. start() delivers the first page
 * through onDataLoaded and state changes, while reload() and loadMore() go through loadPage to
 * onDataResult. Every successful page replaces nextPageKey with the key it carries, and loadMore()
 * reads that key, so a next page can only follow a page that has loaded. Each subscription joins
 * compositeDisposable, and the view is reached only through runOnView.
 */
package cn.daltefen.paper.ui.base.verticalPage;

import android.text.TextUtils;

import cn.daltefen.network.response.body.Body;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;

// Loads the pages of a paging page: first page, reload and next page (VerticalPageFragmentV2, VideoAutoPlayFragment).
public abstract class PagePresenter<B extends Body> extends BasePresenter<PageDataCallback> {

    // Null or empty means there is no next page.
    protected String nextPageKey;

    public PagePresenter(PageDataCallback view) {
        super(view);
    }

    protected abstract Observable<B> createRefreshSource();

    protected abstract Observable<B> createNextPageSource(String nextPageKey);

    // The next page key a loaded page carries.
    protected abstract String getNextPageKey(B data);

    @Override
    public void start() {
        // State 1 goes out before the request. On success the view gets the page and then state 3
        // with it; on failure it gets state 2 with the error.
        runOnView(v -> v.switchState(1, null));
        compositeDisposable.add(createRefreshSource().compose(RxCacheUtils.ioToMain())
                .subscribe(data -> {
                    nextPageKey = getNextPageKey(data);
                    runOnView(v -> {
                        v.onDataLoaded(data);
                        v.switchState(3, data);
                    });
                }, e -> runOnView(v -> v.switchState(2, e))));
    }

    public void reload() {
        loadPage(createRefreshSource(), true);
    }

    public void loadMore() {
        if (!hasMore()) {
            runOnView(PageDataCallback::onLoadEnd);
            return;
        }
        // With key k this asks createNextPageSource(k), and the reply's key then replaces k, so
        // each call moves one page on.
        loadPage(createNextPageSource(nextPageKey), false);
    }

    public boolean hasMore() {
        // A null key and an empty key both count as the end.
        return !TextUtils.isEmpty(nextPageKey);
    }

    private void loadPage(Observable<B> source, boolean refresh) {
        compositeDisposable.add(source.compose(RxCacheUtils.ioToMain())
                .subscribe(data -> {
                    nextPageKey = getNextPageKey(data);
                    runOnView(v -> v.onDataResult(refresh, data));
                }, e -> runOnView(v -> v.onDataResult(refresh, null))));
    }
}
