/*
 * Loads the list for the set fragment. A null or empty cont id selects the general listing, and
 * any other id selects that series' listing. In both modes, later pages come from the next URL
 * that each response carried.
 */
package cn.daltefen.paper.ui.post.inventory.content.set;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observable;

public class InventorySetPresenter extends
        RecyclerPresenter<ChannelContList, InventorySetContract.Presenter>
        implements InventorySetContract.View2 {

    private String contId;

    public InventorySetPresenter(InventorySetContract.Presenter view, String contId) {
        super(view);
        this.contId = contId;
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
        // A null or empty id gives the general listing. Any other value is passed unchanged to the
        // series call.
        return StringUtils.isEmpty(contId) ? cache.getInventoryListListing()
                : cache.getInventorySeriesListing(contId);
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextUrl) {
        return cache.fetchChannelContListByUrl4(nextUrl);
    }
}
