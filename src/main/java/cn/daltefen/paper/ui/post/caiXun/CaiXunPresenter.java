/*
 * Loads the feed for the view: start and refresh fetch the first page from the cache layer, and
 * loadMore fetches the page at the stored next URL. Each request runs through
 * RxCacheUtils.ioToMain, registers its Disposable in compositeDisposable, and reaches the view
 * only through addAttachment. nextUrl is the shared paging state. Every successful page overwrites
 * it and tells the view whether auto load-more stays enabled, and an empty value makes loadMore
 * report the end instead of making a request.
 */
package cn.daltefen.paper.ui.post.caiXun;

import android.text.TextUtils;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CaiXunDetailPage;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

public class CaiXunPresenter extends BasePresenter<CaiXunContract.View2> implements CaiXunContract.Presenter {
    /**
     * URL of the next page; null or empty means there is no further page. It is written by
     * saveNextUrl after each successful page and read by loadMore and hasNextPage.
     */
    private String nextUrl;

    public CaiXunPresenter(CaiXunContract.View2 view) {
        super(view);
    }

    @Override
    public void start() {
        cache.getTimeLineList().compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                CaiXunDetailPage caiXunDetailPage = (CaiXunDetailPage) baseInfo;
                onPageReceived(caiXunDetailPage);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                // Only the first load switches the view to loading state 1; refresh and loadMore
                // keep the current state.
                addAttachment(view -> showLoading(view));
            }

            private static void showLoading(CaiXunContract.View2 view) {
                view.switchState(1);
            }

            private void notifyFirstPage(CaiXunDetailPage caiXunDetailPage, CaiXunContract.View2 view) {
                dispatchPage(true, caiXunDetailPage, view);
            }

            protected void onPageReceived(CaiXunDetailPage caiXunDetailPage) {
                addAttachment(view -> notifyFirstPage(caiXunDetailPage, view));
                // Stores the next URL and passes the load-more update to addAttachment after the
                // first-page action. The returned value is the same one saveNextUrl already wrote.
                nextUrl = saveNextUrl(caiXunDetailPage, false);
            }

            private static void showError(boolean netError, Throwable e, CaiXunContract.View2 view) {
                // Network errors use state 5, which the fragment shows with the exception's
                // message; other errors use state 2.
                view.switchState(netError ? 5 : 2, e);
            }

            @Override
            protected void onNetError(Throwable ex, boolean netError) {
                addAttachment(view -> showError(netError, ex, view));
            }
        });
    }

    public void refresh() {
        cache.getTimeLineList().compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                CaiXunDetailPage caiXunDetailPage = (CaiXunDetailPage) baseInfo;
                onPageReceived(caiXunDetailPage);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            private void notifyRefreshedPage(CaiXunDetailPage caiXunDetailPage, CaiXunContract.View2 view) {
                // Passing false routes the page to onPageLoaded as a refresh instead of building a
                // new adapter.
                dispatchPage(false, caiXunDetailPage, view);
            }

            protected void onPageReceived(CaiXunDetailPage caiXunDetailPage) {
                addAttachment(view -> notifyRefreshedPage(caiXunDetailPage, view));
                nextUrl = saveNextUrl(caiXunDetailPage, false);
            }

            private static void showRefreshSuccess(CaiXunContract.View2 view) {
                view.onPageLoaded(true, null);
            }

            @Override
            protected void onNetError(Throwable ex, boolean netError) {
                // A non-network error reaches the view as a refresh with a null page, which the
                // fragment reports with a network-error toast and a failed refresh. A network
                // error switches to state 5 with the exception.
                if (!netError) {
                    addAttachment(view -> showRefreshSuccess(view));
                } else {
                    addAttachment(view -> showRefreshError(ex, view));
                }
            }

            private static void showRefreshError(Throwable ex, CaiXunContract.View2 view) {
                view.switchState(5, ex);
            }
        });
    }

    public void loadMore() {
        // With no next URL, no request is made and the view is told there is no more.
        if (hasNextPage()) {
            cache.fetchCaiXunDetailByUrl(nextUrl).compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver() {
                @Override
                protected void onSuccess(BaseInfo baseInfo) {
                    CaiXunDetailPage caiXunDetailPage = (CaiXunDetailPage) baseInfo;
                    onPageReceived(caiXunDetailPage);
                }

                @Override
                protected void handleSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                protected void onPageReceived(CaiXunDetailPage caiXunDetailPage) {
                    addAttachment(view -> appendPage(caiXunDetailPage, view));
                }

                private void appendPage(CaiXunDetailPage caiXunDetailPage, CaiXunContract.View2 view) {
                    view.onPageLoaded(false, caiXunDetailPage);
                    // nextUrl advances only when this view action runs, after the page is handed
                    // over. On failure it stays unchanged, so the next loadMore asks for the same
                    // URL.
                    nextUrl = saveNextUrl(caiXunDetailPage, true);
                }

                private static void showLoadMoreFailed(CaiXunContract.View2 view) {
                    view.onPageLoaded(false, null);
                }

                @Override
                protected void onNetError(Throwable ex, boolean netError) {
                    // Any failure, network or not, hands the view a null page, so it clears
                    // isLoading and closes the footer as failed.
                    addAttachment(view -> showLoadMoreFailed(view));
                }
            });
        } else {
            addAttachment(CaiXunContract.View2::onNoMore);
        }
    }

    /**
     * Overwrites nextUrl from the page and tells the view whether load-more stays enabled;
     * resetEnabled is passed through to setLoadMoreEnabled.
     */
    private String saveNextUrl(CaiXunDetailPage caiXunDetailPage, boolean resetEnabled) {
        nextUrl = caiXunDetailPage.getNextUrl();
        addAttachment(view -> notifyHasMore(resetEnabled, view));
        return nextUrl;
    }

    private void notifyHasMore(boolean resetEnabled, CaiXunContract.View2 view) {
        // Reads nextUrl when the view action runs, not when the action was created.
        view.setLoadMoreEnabled(!TextUtils.isEmpty(nextUrl), resetEnabled);
    }

    protected void dispatchPage(boolean firstPage, CaiXunDetailPage caiXunDetailPage, CaiXunContract.View2 view) {
        if (firstPage) {
            view.showDetailPage(caiXunDetailPage);
        } else {
            view.onPageLoaded(true, caiXunDetailPage);
        }
        // After the page is shown, an empty date list switches to state 3 with the page; otherwise
        // the view switches to state 4.
        if (caiXunDetailPage.getDateList().isEmpty()) {
            view.switchState(3, caiXunDetailPage);
        } else {
            view.switchState(4);
        }
    }

    public boolean hasNextPage() {
        // TextUtils.isEmpty treats null and empty alike, so either one ends paging.
        return !TextUtils.isEmpty(nextUrl);
    }
}
