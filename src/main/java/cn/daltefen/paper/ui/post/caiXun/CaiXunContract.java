package cn.daltefen.paper.ui.post.caiXun;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.bean.CaiXunDetailPage;

public interface CaiXunContract {
    interface View2 extends BaseView2 {
        void showDetailPage(CaiXunDetailPage caiXunDetailPage);

        void onPageLoaded(boolean refresh, CaiXunDetailPage caiXunDetailPage);

        void setLoadMoreEnabled(boolean hasNextPage, boolean resetEnabled);

        void onNoMore();
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }
}
