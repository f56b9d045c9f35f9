/*
 * Supplies RecyclerPresenter with four things: a refresh source, a next-page source fetched from a
 * given address, a test for an empty page, and the next address read from each loaded page.
 */
package cn.daltefen.paper.ui.mine.setting.apprecommend;

import cn.daltefen.paper.bean.RecommendList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/**
 * Loads the recommended apps (appRecommend.jsp) for AppRecommendFragment; the next page from the
 * address the page gives.
 */
public class AppRecommendDelegate extends RecyclerPresenter<RecommendList, RecommendContract.RecommendView> {

    public AppRecommendDelegate(RecommendContract.RecommendView view) {
        super(view);
    }

    @Override
    protected String onDataLoaded(RecommendList list) {
        return list.getNextUrl();
    }

    @Override
    protected boolean hasData(RecommendList list) {
        // A page whose recommend list is null or empty counts as having no data.
        return list.getRecommend() != null && !list.getRecommend().isEmpty();
    }

    @Override
    protected Observable<RecommendList> createRefreshSource() {
        return cache.getAppRecommendList();
    }

    @Override
    protected Observable<RecommendList> createNextPageSource(String nextPageUrl) {
        return cache.fetchAppRecommendListByUrl(nextPageUrl);
    }
}
