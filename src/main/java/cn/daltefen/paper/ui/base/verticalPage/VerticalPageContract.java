/*
 * Pairs a presenter that loads the first page, refreshes and fetches the next page with a view
 * that receives page data, load results and footer state for vertical paging.
 */
package cn.daltefen.paper.ui.base.verticalPage;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;

/**
 * 加载数据
 */
public interface VerticalPageContract {

    interface Presenter extends cn.daltefen.paper.base.Presenter {

        void refreshData();

        void loadMoreData();

        boolean hasNextPage();
    }

    interface View2<B extends BaseInfo> extends BaseStateView {

        void setPageData(B b);

        void onLoadMoreStart();

        void onLoadResult(boolean isRefresh, B data);

        void updateFooterState(boolean hasMore, boolean enableFlip);
    }
}
