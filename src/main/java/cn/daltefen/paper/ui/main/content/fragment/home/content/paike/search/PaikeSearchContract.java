package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.search;

import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * Searching the citizen reporters by keyword; the hot keywords give the field its hint.
 */
interface PaikeSearchContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {
        void loadHotSearch();

        void search(String keyword);
    }

    interface SearchResultView extends RecyclerContract.RecyclerDataView<UserInfoList> {
        void showHotSearch(SearchHotInfo searchHotInfo);
    }
}
