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
    protected String getNextUrl(NodeContList result) {
        return result.getNextUrl();
    }

    @Override
    protected boolean hasData(NodeContList result) {
        return result == null
                || result.getSearchList() == null
                || result.getSearchList().size() == 0;
    }

    @Override
    protected Observable<NodeContList> createRefreshSource() {
        return apiService.searchPengyouInventory(keyword,pageSize,"");
    }

    @Override
    protected Observable<NodeContList> createNextPageSource(String url) {
        return apiService.loadNextNodeContList(url);
    }

    public void search(String keyword,String pageSize){
        this.keyword = keyword;
        this.pageSize = pageSize;
        loadFirstPage();
    }
}
