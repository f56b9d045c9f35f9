package cn.daltefen.paper.ui.home.search.content.synthesis;

import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

// What the combined search results page asks of its presenter (SearchSynthesisFragment).
public interface SearchSynthesisPresenter extends RecyclerContract.RecyclerPresenterContract {

    void doSearch(String key, String searchType, String sortType);

    void loadMore();
}
