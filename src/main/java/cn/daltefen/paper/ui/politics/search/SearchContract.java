package cn.daltefen.paper.ui.politics.search;

import cn.daltefen.paper.base.BaseStateView;

/**
 * The gov search page (SearchFragment) and its presenter, which keeps the keywords searched.
 */
public interface SearchContract {

    interface View2 extends BaseStateView {
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {
        /** Keeps the keyword as the newest of the gov search history. */
        void saveHistory(String keyword);
    }
}
