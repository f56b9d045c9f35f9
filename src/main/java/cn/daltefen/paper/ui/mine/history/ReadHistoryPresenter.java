package cn.daltefen.paper.ui.mine.history;

import cn.daltefen.paper.bean.ReadHistory;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;

/**
 * Loads the user's reading history page by page from the server, and clears it there.
 */
public class ReadHistoryPresenter extends RecyclerPresenter<ReadHistory, RecyclerContract.RecyclerDataView<ReadHistory>> {

    public ReadHistoryPresenter(RecyclerContract.RecyclerDataView<ReadHistory> view) {
        super(view);
    }

    @Override
    protected String onDataLoaded(ReadHistory data) {
        return data.getNextUrl();
    }

    /** True when the page holds no item: the base then shows the empty state (3), else the list (4). */
    @Override
    protected boolean hasData(ReadHistory data) {
        return data == null || data.getDataList() == null || data.getDataList().isEmpty();
    }

    @Override
    protected Observable<ReadHistory> createRefreshSource() {
        return cache.getMyReadHisList();
    }

    @Override
    protected Observable<ReadHistory> createNextPageSource(String nextPageUrl) {
        return cache.fetchReadHistoryByUrl(nextPageUrl);
    }

    /** Clears the whole history on the server (first argument "1": all), then reloads the list. */
    public void deleteAll() {
        compositeDisposable.add(cache.delReadHistory("1", "", 0)
                .compose(RxCacheUtils.ioToMain())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(result -> refreshData()));
    }
}
