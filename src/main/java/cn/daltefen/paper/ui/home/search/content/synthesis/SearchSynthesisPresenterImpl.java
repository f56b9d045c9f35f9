package cn.daltefen.paper.ui.home.search.content.synthesis;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

// Searches for the combined search results page (SearchSynthesisFragment): newsearch.jsp, then the next-page URLs.
public class SearchSynthesisPresenterImpl extends RecyclerPresenter<NodeContList, SearchSynthesisView>
        implements SearchSynthesisPresenter {

    private String keyword;
    private String searchType;
    private String sortType;

    public SearchSynthesisPresenterImpl(SearchSynthesisView view) {
        super(view);
    }

    // The sort goes in the third value of newsearch.jsp, as SearchContentTopicPresenter sends it.
    @Override
    public void doSearch(String key, String searchType, String sortType) {
        this.keyword = key;
        this.searchType = searchType;
        this.sortType = sortType;
        dispose();
        loadFirstPage();
    }

    @Override
    public void loadMore() {
        loadNextPage();
    }

    @Override
    protected String onDataLoaded(NodeContList data) {
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(NodeContList data) {
        return data != null && data.getSearchList() != null && !data.getSearchList().isEmpty();
    }

    @Override
    protected Observable<NodeContList> createRefreshSource() {
        return cache.searchNodeContent(keyword, searchType, sortType);
    }

    @Override
    protected Observable<NodeContList> createNextPageSource(String nextUrl) {
        return cache.fetchNodeContListByUrl(nextUrl);
    }
}
