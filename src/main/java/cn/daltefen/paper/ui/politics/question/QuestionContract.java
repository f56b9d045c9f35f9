/*
 * Splits the question page into the callbacks PaikePresenter drives and the calls the page makes
 * on it. The view receives the content, then whole comment pages or appended ones, and the next
 * page for its footer.
 */
package cn.daltefen.paper.ui.politics.question;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.ContCommentList;
import cn.daltefen.paper.bean.GovContObject;

/**
 * The question page (QuestionFragment) and its presenter (PaikePresenter): the members the page calls.
 */
interface QuestionContract {

    interface View extends BaseStateView {
        void showGovContent(GovContObject govContObject);

        void showComments(ContCommentList commentList);

        void appendComments(ContCommentList commentList);

        void finishRefresh();

        void finishLoadMore();

        void showNetworkError();

        /**
         * Receives the next page number as text, or an empty string when there are no more pages.
         */
        void setFooter(String nextPage);
    }

    interface Presenter {
        void loadData();

        void loadData(boolean showLoading);

        void loadMore();

        void reloadComments();

        void onDestroy();
    }
}
