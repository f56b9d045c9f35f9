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
    protected String parseNextUrl(NodeContList data) {
        return data.getNextUrl();
    }

    @Override
    protected boolean isEmptyResult(NodeContList result) {
        return result == null||result.getSearchList()==null||
            result.getSearchList().size()==0;
    }

    protected String keyword;
    protected String type;
    @Override
    protected Observable<NodeContList> createRefreshSource() {
            return apiService.searchNodeContList(keyword,type,"");
    }

    @Override
    protected Observable<NodeContList> createNextPageSource(String nextUrl) {
        return apiService.nextNodeContList(nextUrl);
    }

    public void setSearchParams(String keyword,String type){
        this.keyword=keyword;
        this.type=type;
        refreshData();
    }
}
