package cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder;

import xiao.free.horizontalrefreshlayout.RefreshCallBack;

// Serves SubjectCardVH: the pull-past-the-end gesture of a card's horizontal list. Pulling past
// the end side and letting go is the release.
public interface CardCallback extends RefreshCallBack {

    void onPullMore();

    void onReleaseMore();

    void onRelease();

    void onReset();

    @Override
    default void onLeftRefreshing() {
    }

    @Override
    default void onRightRefreshing() {
        onRelease();
    }
}
