package cn.daltefen.paper.lib.refresh;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Ends and queries the pull-to-refresh / load-more states of a list's refresh layout; null layouts are
 * ignored (the page may have no view any more).
 */
public final class RefreshUtil {

    private RefreshUtil() {
    }

    /** Ends a running refresh and a running load-more. */
    public static void finish(RefreshLayout layout) {
        if (layout != null) {
            layout.finishRefresh();
            layout.finishLoadMore();
        }
    }

    /** Ends both; without a next page the footer shows that there is no more. */
    public static void finish(RefreshLayout layout, boolean hasMore) {
        if (layout != null) {
            layout.finishRefresh();
            finishLoadMore(layout, hasMore);
        }
    }

    public static void finishRefreshOrLoadMore(RefreshLayout layout) {
        finish(layout);
    }

    public static void finishRefreshAndLoadMore(RefreshLayout layout) {
        finish(layout);
    }

    public static void stopRefreshLoad(RefreshLayout layout) {
        finish(layout);
    }

    public static void stop(RefreshLayout layout) {
        finish(layout);
    }

    public static void finishLoad(RefreshLayout layout) {
        finish(layout);
    }

    /** Ends both; a failed load keeps load-more available for another try. */
    public static void finishLoad(RefreshLayout layout, boolean failed) {
        if (layout != null) {
            layout.finishRefresh(!failed);
            layout.finishLoadMore(!failed);
        }
    }

    public static void finishOnError(RefreshLayout layout) {
        finishLoad(layout, true);
    }

    public static void finishOnLoaded(RefreshLayout layout, boolean hasMore) {
        finish(layout, hasMore);
    }

    public static void finishRefresh(RefreshLayout layout) {
        if (layout != null) {
            layout.finishRefresh();
        }
    }

    /** Ends the refresh; without a next page load-more shows that there is no more. */
    public static void finishRefresh(RefreshLayout layout, boolean hasMore) {
        if (layout != null) {
            layout.finishRefresh();
            setNoMoreData(layout, !hasMore);
        }
    }

    public static void finishLoading(RefreshLayout layout) {
        if (layout != null) {
            layout.finishLoadMore();
        }
    }

    public static void finishLoading(RefreshLayout layout, boolean hasMore) {
        finishLoadMore(layout, hasMore);
    }

    public static void stopLoading(RefreshLayout layout) {
        finishLoading(layout);
    }

    public static void finishLoadMore(RefreshLayout layout, boolean hasMore) {
        if (layout == null) {
            return;
        }
        if (hasMore || !layout.getLayout().isAttachedToWindow()) {
            layout.finishLoadMore();
            setNoMoreData(layout, !hasMore);
        } else {
            layout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The layout makes its footer when it is attached to a window and tells only a footer it already has; a page whose
     * first page came before that gets the state once attached.
     */
    private static void setNoMoreData(RefreshLayout layout, boolean noMoreData) {
        View view = layout.getLayout();
        if (view.isAttachedToWindow()) {
            layout.setNoMoreData(noMoreData);
        } else {
            view.post(() -> layout.setNoMoreData(noMoreData));
        }
    }

    /** Turns load-more on or off for the next page; {@code onLoadMore} loads it. */
    public static void setLoadMore(RefreshLayout layout, boolean hasMore, Runnable onLoadMore) {
        if (layout == null) {
            return;
        }
        layout.setEnableLoadMore(hasMore);
        setNoMoreData(layout, !hasMore);
        layout.setOnLoadMoreListener(rl -> onLoadMore.run());
    }

    public static void setup(RefreshLayout layout, boolean enableLoadMore, Runnable onRefresh, Runnable onLoadMore) {
        if (layout == null) {
            return;
        }
        layout.setEnableLoadMore(enableLoadMore);
        layout.setOnRefreshListener(rl -> onRefresh.run());
        layout.setOnLoadMoreListener(rl -> onLoadMore.run());
    }

    public static boolean isRefreshing(RefreshLayout layout) {
        return layout != null && layout.isRefreshing();
    }

    public static boolean isLoading(RefreshLayout layout) {
        return layout != null && layout.isLoading();
    }

    public static boolean isRefreshingOrLoading(RefreshLayout layout) {
        return isRefreshing(layout) || isLoading(layout);
    }

    public static boolean isBusy(RefreshLayout layout) {
        return isRefreshingOrLoading(layout);
    }
}
