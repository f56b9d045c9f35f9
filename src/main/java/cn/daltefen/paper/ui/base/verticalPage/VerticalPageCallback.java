package cn.daltefen.paper.ui.base.verticalPage;

import cn.daltefen.network.response.body.Body;
import cn.daltefen.paper.base.ViewAttachable;
import cn.daltefen.paper.base.pagedetail.PageView;

// A vertical video pager fed by a VerticalVideoPresenter (VerticalVideoFragment).
public interface VerticalPageCallback extends PageView, ViewAttachable {

    // The first page.
    void onDataReceived(Body data);

    // A retry (isRefresh true) or a next page; null when the request failed.
    void onDataLoaded(boolean isRefresh, Body body);

    // A next page was asked for but there is none.
    void onNextPageRequested();
}
