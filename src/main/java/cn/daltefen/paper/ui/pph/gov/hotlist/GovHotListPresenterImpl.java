package cn.daltefen.paper.ui.pph.gov.hotlist;

import cn.daltefen.paper.bean.UnityHotListCont;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import io.reactivex.Observable;

// Loads the government hot list (GovHotListFragment); the list comes in one page.
public class GovHotListPresenterImpl extends RecyclerPresenter<UnityHotListCont, GovHotListView> {

    public GovHotListPresenterImpl(GovHotListView view) {
        super(view);
    }

    // True when the page is empty: the base then shows the empty state.
    @Override
    protected boolean hasData(UnityHotListCont data) {
        return data == null;
    }

    @Override
    protected String onDataLoaded(UnityHotListCont data) {
        return null;
    }

    @Override
    protected Observable<UnityHotListCont> createRefreshSource() {
        return cache.getHotGovList();
    }

    @Override
    protected Observable<UnityHotListCont> createNextPageSource(String nextPageKey) {
        return Observable.empty();
    }
}
