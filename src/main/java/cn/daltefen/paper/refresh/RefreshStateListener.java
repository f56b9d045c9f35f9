package cn.daltefen.paper.refresh;

// The stages of a horizontal pull-to-load on a home card row (HomeCommonListViewHolder).
public interface RefreshStateListener {

    default void onPull() {
    }

    default void onReadyToRelease() {
    }

    default void onRefreshStart() {
    }

    default void onRefreshEnd() {
    }
}
