/*
 * Loads search result pages for a ContentFragment. setParams stores the word, type and source and
 * starts a first-page load from cache.searchNodeContent. Each later page comes from
 * cache.fetchNodeContListByUrl, using the next URL returned by onDataLoaded.
 */
package cn.daltefen.paper.ui.home.search.content.base;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class ContentListPresenter extends RecyclerPresenter<NodeContList, ContentContract.ContentView> implements ContentContract.ContentPresenter {

    protected String searchType;
    protected String searchWord;
    protected String searchFrom;

    public ContentListPresenter(ContentContract.ContentView contentView) {
        super(contentView);
    }

    @Override
    protected String onDataLoaded(NodeContList nodeContList) {
        // The returned next URL becomes the cursor passed to createNextPageSource.
        return nodeContList.getNextUrl();
    }

    @Override
    protected boolean hasData(NodeContList mData) {
        // True when the page is null or holds no search items.
        return mData == null || mData.getSearchList() == null || mData.getSearchList().size() == 0;
    }

    @Override
    protected Observable<NodeContList> createRefreshSource() {
        return cache.searchNodeContent(searchWord, searchType, searchFrom);
    }

    @Override
    protected Observable<NodeContList> createNextPageSource(String nextPageUrl) {
        return cache.fetchNodeContListByUrl(nextPageUrl);
    }

    public void setParams(String searchWord, String searchType, String searchFrom) {
        // The fields must be set before loadFirstPage, since createRefreshSource reads them.
        this.searchWord = searchWord;
        this.searchType = searchType;
        this.searchFrom = searchFrom;
        loadFirstPage();
    }

    /**
     * Returns the same value as getSearchWord.
     */
    public String getKeyword() {
        return searchWord;
    }

    public String getSearchWord() {
        return searchWord;
    }
}
