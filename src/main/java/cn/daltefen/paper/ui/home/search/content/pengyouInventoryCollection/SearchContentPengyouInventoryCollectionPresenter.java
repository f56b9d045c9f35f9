/*
 * Loads search result pages for the fragment. setSearchParams stores the keyword and type and
 * triggers refreshData, which draws the first page from createRefreshSource. Each later page is
 * fetched from the next URL that onDataLoaded takes out of the previous result.
 */
package cn.daltefen.paper.ui.home.search.content.pengyouInventoryCollection;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class SearchContentPengyouInventoryCollectionPresenter extends RecyclerPresenter<NodeContList, SearchContentPengyouInventoryCollectionContract.View2>
    implements
    SearchContentPengyouInventoryCollectionContract.Presenter {

    public SearchContentPengyouInventoryCollectionPresenter(SearchContentPengyouInventoryCollectionContract.View2 view) {
        super(view);
    }

    @Override
    protected String onDataLoaded(NodeContList data) {
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(NodeContList result) {
        return result == null||result.getSearchList()==null||
            result.getSearchList().size()==0;
    }

    protected String keyword;
    protected String type;
    @Override
    protected Observable<NodeContList> createRefreshSource() {
            return cache.searchNodeContent(keyword,type,"");
    }

    @Override
    protected Observable<NodeContList> createNextPageSource(String nextUrl) {
        return cache.fetchNodeContListByUrl(nextUrl);
    }

    /**
     * The fields must be assigned before refreshData, because createRefreshSource reads them when
     * the source is built.
     */
    public void setSearchParams(String keyword,String type){
        this.keyword=keyword;
        this.type=type;
        refreshData();
    }
}
