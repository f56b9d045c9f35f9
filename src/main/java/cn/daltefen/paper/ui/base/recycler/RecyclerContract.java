/*
 * Pairs the list view's callbacks with a marker presenter contract. The view gets the first page
 * through onDataLoaded, and refreshes and further pages through onLoadResult, plus footer
 * visibility.
 */
package cn.daltefen.paper.ui.base.recycler;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.BaseInfo;

public interface RecyclerContract {
    /**
     * 列表页（列表刷新、加载更多）的基类View
     *
     * @param <B> 列表数据的类型
     */
    interface RecyclerDataView<B> extends BaseStateView {

        // 首次加载的结果
        void onDataLoaded(B data);

        // 刷新或加载更多的结果
        void onLoadResult(boolean refresh, B loadedData);

        // 是否显示Footer
        void showFooter(boolean show, boolean animate);

        /**
         * Sent by RecyclerPresenter when loadNextPage has no next page key to load.
         */
        void onLoadMoreFinished();
    }

    /**
     * 持有 加载第一页 + 刷新 + 加载下一页的逻辑
     */
    interface RecyclerPresenterContract extends Presenter {
    }
}
