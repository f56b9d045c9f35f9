/*
 * Pairs the feed screen's view callbacks with its presenter type. The view receives the first
 * page, then refreshed or appended pages, whether load-more stays enabled, and the end-of-list
 * signal.
 */
package cn.daltefen.paper.ui.post.caiXun;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.CaiXunDetailPage;

public interface CaiXunContract {
    interface View2 extends BaseStateView {
        void showDetailPage(CaiXunDetailPage caiXunDetailPage);

        void onPageLoaded(boolean refresh, CaiXunDetailPage caiXunDetailPage);

        void setLoadMoreEnabled(boolean hasNextPage, boolean resetEnabled);

        void onNoMore();
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }
}
