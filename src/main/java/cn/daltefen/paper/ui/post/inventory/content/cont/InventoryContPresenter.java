/*
 * Loads the content list for one type. The first page comes from the cache by type, and each later
 * page comes from the next URL that the previous response carried.
 */
package cn.daltefen.paper.ui.post.inventory.content.cont;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class InventoryContPresenter extends
        RecyclerPresenter<ChannelContList, InventoryContContract.Presenter>
        implements InventoryContContract.View2 {

    private String contType;

    public InventoryContPresenter(InventoryContContract.Presenter view, int contType) {
        super(view);
        // The type is kept as a string, so 1 becomes "1".
        this.contType = String.valueOf(contType);
    }

    @Override
    protected String onDataLoaded(ChannelContList data) {
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList data) {
        // Returns true when there is nothing to show: a null response or an empty item list.
        return data == null || data.getContList().size() == 0;
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.getInventoryList(contType);
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextUrl) {
        return cache.fetchChannelContListByUrl4(nextUrl);
    }
}
