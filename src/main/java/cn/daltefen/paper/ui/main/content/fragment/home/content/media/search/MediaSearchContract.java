package cn.daltefen.paper.ui.main.content.fragment.home.content.media.search;

import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * Searching the media accounts by keyword; the hot keywords give the field its hint.
 */
interface MediaSearchContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {
        void loadHotKeys();

        void searchMedia(String keyword);
    }

    interface MediaSearchView extends RecyclerContract.RecyclerDataView<UserInfoList> {
        void showHotInfo(SearchHotInfo searchHotInfo);
    }
}
