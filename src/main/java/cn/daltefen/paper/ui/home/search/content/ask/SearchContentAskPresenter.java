/*
 * Loads ask-type search results. The first page is fetched by keyword with a fixed type, and later
 * pages are fetched from the next URL each response carries. onDataLoaded returns that URL to the
 * base presenter for its next-page request.
 */
package cn.daltefen.paper.ui.home.search.content.ask;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class SearchContentAskPresenter extends
        RecyclerPresenter<NodeContList, SearchContentAskContract.View>
        implements SearchContentAskContract.Presenter {

    protected String keyword;
    protected String type;

    public SearchContentAskPresenter(SearchContentAskContract.View view) {
        super(view);
    }

    @Override
    protected String onDataLoaded(NodeContList data) {
        return data.getNextUrl();
    }

    /**
     * Returns true when the result is empty: a null result, a null search list or a list of size
     * zero all count.
     */
    @Override
    protected boolean hasData(NodeContList searchComplex) {
        return searchComplex == null
                || searchComplex.getSearchList() == null
                || searchComplex.getSearchList().size() == 0;
    }

    @Override
    protected Observable<NodeContList> createRefreshSource() {
        // Passes null as the third argument. Before setKeyword runs, keyword and type are both
        // still null here.
        return cache.searchNodeContent(keyword, type, null);
    }

    @Override
    protected Observable<NodeContList> createNextPageSource(String nextPageUrl) {
        return cache.fetchNodeContListByUrl(nextPageUrl);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // The type is fixed at this point, and the first page is requested right after both fields
        // are set.
        this.type = "5";
        loadFirstPage();
    }
}
