package cn.daltefen.paper.ui.politics.hotlist;

import cn.daltefen.paper.bean.UnityHotListCont;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/**
 * Loads the hot list from getUnityHotList on refresh.
 */
public class HotListPresenter extends RecyclerPresenter<UnityHotListCont, HotListContract.HotListView> {

    HotListPresenter(HotListContract.HotListView view) {
        super(view);
    }

    @Override
    protected Observable<UnityHotListCont> createRefreshSource() {
        Observable<UnityHotListCont> observable = apiService.getUnityHotList();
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
    protected String getItemId(UnityHotListCont cooperationList) {
        String cardId = null;
        return cardId;
    }

    /**
     * Never reports the end of the list.
     */
    @Override
    protected boolean isEndOfList(UnityHotListCont cooperationList) {
        boolean endOfList = false;
        return endOfList;
    }
}
