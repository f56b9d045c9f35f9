/*
 * Supplies today's hot news list data and, on the view's request, loads list ads for a page of
 * channel data. Refresh and paging go through the shared cache as in the hot-search presenter,
 * with argument "1" instead of "3". loadChannelData hands the channel data to the inherited
 * loadListAds along with a callback. When that callback fires, the presenter asks the view to run
 * updateAdapter.
 */
package cn.daltefen.paper.ui.post.today.newsList;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class TodayHotNewsListPresenter extends RecyclerPresenter<HotListInfo, TodayHotNewsListContract.TodayHotNewsListView> implements TodayHotNewsListContract.TodayHotNewsListPresenterApi {
    public TodayHotNewsListPresenter(TodayHotNewsListContract.TodayHotNewsListView todayHotNewsListView) {
        super(todayHotNewsListView);
    }

    @Override
    protected String onDataLoaded(HotListInfo hotListInfo) {
        ChannelContList data;
        PageInfo pageInfo;
        if ((data = hotListInfo.getData()) == null || (pageInfo = hotListInfo.getData().getPageInfo()) == null) {
            return null;
        }
        return pageInfo.getNextUrl();
    }

    @Override
    protected boolean hasData(HotListInfo hotListInfo) {
        ArrayList<ListContObject> list;
        ChannelContList data = hotListInfo.getData();
        return data == null || (list = hotListInfo.getData().getList()) == null || list.isEmpty();
    }

    @Override
    protected Observable<HotListInfo> createRefreshSource() {
        return cache.getThepaperHotList("1");
    }

    @Override
    protected Observable<HotListInfo> createNextPageSource(String str) {
        // Fetches a following page straight from the given URL string.
        return cache.fetchHotListByUrl(str);
    }

    /**
     * Ignores the list it receives: its only effect is to have the view redraw changed rows, run
     * through runOnView rather than by calling the view directly.
     */
    private void onChannelListReady(List list) throws Exception {
        runOnView(TodayHotNewsListContract.TodayHotNewsListView::updateAdapter);
    }

    /**
     * Passes an empty string as the second argument to loadListAds; ad results reach the screen
     * only through the callback's updateAdapter request.
     */
    public void loadChannelData(ChannelContList channelContList) {
        TodayHotNewsListPresenter presenter = this;
        loadListAds(channelContList, "", list -> presenter.onChannelListReady(list));
    }
}
