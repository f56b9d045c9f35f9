/*
 * Loads the inventory search results for the fragment. search stores the keyword and page size,
 * then starts a first-page load whose source queries cache by those values with an empty third
 * argument. Later pages are fetched by URL through createNextPageSource.
 */
package cn.daltefen.paper.ui.home.search.content.pengyouInventory;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class SearchContentPengyouInventoryPresenter extends RecyclerPresenter<NodeContList, PengyouInventoryContract.ContractPresenter> implements PengyouInventoryContract.ContractView {
    protected String keyword;
    protected String pageSize;

    public SearchContentPengyouInventoryPresenter(PengyouInventoryContract.ContractPresenter contract) {
        super(contract);
    }

    @Override
    protected String onDataLoaded(NodeContList result) {
        // Hands the result's next-page URL to the base class, and createNextPageSource takes a URL
        // of that kind.
        return result.getNextUrl();
    }

    @Override
    protected boolean hasData(NodeContList result) {
        // The checks short-circuit in order, so a null result or null list never reaches size().
        return result == null
                || result.getSearchList() == null
                || result.getSearchList().size() == 0;
    }

    @Override
    protected Observable<NodeContList> createRefreshSource() {
        return cache.searchNodeContent(keyword,pageSize,"");
    }

    @Override
    protected Observable<NodeContList> createNextPageSource(String url) {
        return cache.fetchNodeContListByUrl(url);
    }

    public void search(String keyword,String pageSize){
        // Both fields must be set before loadFirstPage, because createRefreshSource reads them.
        this.keyword = keyword;
        this.pageSize = pageSize;
        loadFirstPage();
    }
}
