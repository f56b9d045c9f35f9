package cn.daltefen.paper.ui.politics.search.searchhistory;

import java.util.List;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.data.greendao.entity.PoliticsHistoryKeyword;

/**
 * The gov search history (SearchHistoryFragment) and its presenter.
 */
public interface SearchHistoryContract {

    interface SearchHistoryView extends BaseStateView {

        void showHistory(List<PoliticsHistoryKeyword> history);

        /** Takes the keyword at this history index off the list. */
        void removeItem(int position);

        void clearHistory();
    }

    interface SearchHistoryPresenter extends cn.daltefen.paper.base.Presenter {

        /** Reads the keywords searched, newest first. */
        void loadHistory();

        void deleteItem(int position, Object history);

        void deleteAll();

        void release();
    }
}
