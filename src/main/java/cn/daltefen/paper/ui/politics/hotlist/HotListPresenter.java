package cn.daltefen.paper.ui.politics.hotlist;

import cn.daltefen.paper.bean.UnityHotListCont;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/**
 * Loads the hot list from getHotGovList on refresh.
 */
public class HotListPresenter extends RecyclerPresenter<UnityHotListCont, HotListContract.HotListView> {

    HotListPresenter(HotListContract.HotListView view) {
        super(view);
    }

    @Override
    protected Observable<UnityHotListCont> createRefreshSource() {
        Observable<UnityHotListCont> observable = cache.getHotGovList();
        return observable;
    }

    /**
     * endTime is ignored, because the next-page source never uses it.
     */
    @Override
    protected Observable<UnityHotListCont> createNextPageSource(String endTime) {
        Observable<UnityHotListCont> observable = Observable.empty();
        return observable;
    }

    /**
     * There is no paging key; it is always null.
     */
    @Override
    protected String onDataLoaded(UnityHotListCont cooperationList) {
        String cardId = null;
        return cardId;
    }

    /**
     * Answers whether the loaded list counts as empty (the base then shows the empty page); a
     * loaded hot list never does.
     */
    @Override
    protected boolean hasData(UnityHotListCont cooperationList) {
        return false;
    }
}
