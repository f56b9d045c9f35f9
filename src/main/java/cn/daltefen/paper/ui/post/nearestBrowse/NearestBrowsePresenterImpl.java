/*
 * Supplies the recent-reading list to the recycler base: a refresh loads from
 * cache.getMyReadHisInventoryList, and a later page is fetched from cache.fetchReadHistoryByUrl
 * with a URL.
 */
package cn.daltefen.paper.ui.post.nearestBrowse;

import cn.daltefen.paper.bean.ReadHistory;

import io.reactivex.Observable;

public class NearestBrowsePresenterImpl extends cn.daltefen.paper.ui.base.recycler.RecyclerPresenter<ReadHistory,
        NearestBrowseContract.View2> implements NearestBrowseContract.Presenter {

    public NearestBrowsePresenterImpl(NearestBrowseContract.View2 view) {
        super(view);
    }

    @Override
    protected String onDataLoaded(ReadHistory response) {
        return response.getNextUrl();
    }

    @Override
    protected boolean hasData(ReadHistory response) {
        return response.getDataList().isEmpty();
    }

    @Override
    protected Observable<ReadHistory> createRefreshSource() {
        return cache.getMyReadHisInventoryList();
    }

    @Override
    protected Observable<ReadHistory> createNextPageSource(String url) {
        return cache.fetchReadHistoryByUrl(url);
    }

}
