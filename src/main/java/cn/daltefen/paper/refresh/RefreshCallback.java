package cn.daltefen.paper.refresh;

// Refresh / load-more requests handed to a card row or the home page
// (HomeTopicListViewHolder, SubjectBigColumnViewHolder, HomeFragment).
public interface RefreshCallback {

    default void onRefresh() {
    }

    default void onLoadMore() {
    }

    default void onRefreshOrScroll(boolean isRefreshScroll) {
    }
}
