package cn.daltefen.paper.ui.base.verticalPage;

import cn.daltefen.network.response.body.Body;
import cn.daltefen.paper.base.ViewAttachable;
import cn.daltefen.paper.base.pagedetail.PageView;

// A paging page fed by a PagePresenter (VerticalPageFragmentV2).
public interface PageDataCallback extends PageView, ViewAttachable {

    // The first page.
    void onDataLoaded(Body body);

    // A reload (refresh true) or a next page; null when the request failed.
    void onDataResult(boolean refresh, Body body);

    // A load ended without a page.
    void onLoadEnd();
}
