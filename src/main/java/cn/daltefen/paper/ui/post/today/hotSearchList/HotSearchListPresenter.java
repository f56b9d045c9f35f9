/*
 * Supplies hot-search list data: a refresh request to the shared cache, follow-up pages fetched by
 * URL, and the checks the base recycler presenter applies to each response.
 */
package cn.daltefen.paper.ui.post.today.hotSearchList;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;

public class HotSearchListPresenter extends RecyclerPresenter<HotListInfo, HotSearchListContract.HotSearchListView> implements HotSearchListContract.HotSearchListPresenterApi {
    public HotSearchListPresenter(HotSearchListContract.HotSearchListView hotSearchListView) {
        super(hotSearchListView);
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
        return cache.getThepaperHotList("3");
    }

    @Override
    protected Observable<HotListInfo> createNextPageSource(String str) {
        return cache.fetchHotListByUrl(str);
    }
}
