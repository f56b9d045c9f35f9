/*
 * Loads one inventory page. The first page comes from the user inventory source for contType, and
 * later pages are fetched by the next URL that onDataLoaded reports from each response.
 */
package cn.daltefen.paper.ui.mine.inventory.content;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class MyInventoryContPresenter extends RecyclerPresenter<ChannelContList
        , MyInventoryContContract.ContView> implements MyInventoryContContract.ContPresenter {
    /**
     * Page index as a string ("0" or "1" when created by the pager adapter), forwarded unchanged
     * to the inventory request.
     */
    private String contType;

    public MyInventoryContPresenter(MyInventoryContContract.ContView view, String contType) {
        super(view);
        this.contType = contType;
    }


    @Override
    protected String onDataLoaded(ChannelContList data) {
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList data) {
        return data == null || data.getContList().size() == 0;
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.getUserInventoryList(contType);
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextPageUrl) {
        // Later pages are fetched by URL only, so contType plays no part after the first load.
        return cache.fetchChannelContListByUrl5(nextPageUrl);
    }
}
