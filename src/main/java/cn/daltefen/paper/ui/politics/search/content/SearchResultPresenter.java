package cn.daltefen.paper.ui.politics.search.content;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/**
 * Searches one tab of the gov search (newsearch.jsp with the tab's search type), then its next pages.
 */
public class SearchResultPresenter extends RecyclerPresenter<NodeContList, RecyclerContract.RecyclerDataView<NodeContList>> {

    private final String searchType;
    private String keyword;

    public SearchResultPresenter(RecyclerContract.RecyclerDataView<NodeContList> view, String searchType) {
        super(view);
        this.searchType = searchType;
    }

    /** Searches the keyword from its first page. */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        loadFirstPage();
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public void start() {
        // nothing to show before a keyword is searched
        if (keyword != null) {
            loadFirstPage();
        }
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
        return cache.searchNodeContent(keyword, searchType, null);
    }

    @Override
    protected Observable<NodeContList> createNextPageSource(String nextPageUrl) {
        return cache.fetchNodeContListByUrl(nextPageUrl);
    }
}
