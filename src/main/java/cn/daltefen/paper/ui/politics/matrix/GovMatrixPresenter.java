/*
 * Loads one GovMatrixDetail page by id for the recycler view, then pages forward by following
 * server-given URLs. The base RecyclerPresenter uses createRefreshSource and createNextPageSource,
 * while start() does its own first load straight against cache.getGovMatrix. In start(), the key
 * from updateNextKey is stored in nextPageKey, view updates go through withView, and the
 * subscription goes into compositeDisposable.
 */
package cn.daltefen.paper.ui.politics.matrix;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.GovMatrixDetail;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class GovMatrixPresenter extends RecyclerPresenter<GovMatrixDetail, GovMatrixContract.View2> implements GovMatrixContract.Presenter {

    private String govMatrixId;

    /**
     * govMatrixId is sent as-is to getGovMatrix, both on refresh and in start().
     */
    GovMatrixPresenter(GovMatrixContract.View2 view, String govMatrixId) {
        super(view);
        this.govMatrixId = govMatrixId;
    }

    /**
     * Later pages are addressed by the server-supplied next URL, not by a page number.
     * createNextPageSource passes that URL to fetchGovMatrixDetailByUrl.
     */
    @Override
    protected String onDataLoaded(GovMatrixDetail govMatrixDetail) {
        return govMatrixDetail.getNextUrl();
    }

    @Override
    protected boolean hasData(GovMatrixDetail govMatrixDetail) {
        return govMatrixDetail.getGovMatrixList().isEmpty();
    }

    @Override
    protected Observable<GovMatrixDetail> createRefreshSource() {
        return cache.getGovMatrix(govMatrixId);
    }

    @Override
    protected Observable<GovMatrixDetail> createNextPageSource(String nextKey) {
        return cache.fetchGovMatrixDetailByUrl(nextKey);
    }

    @Override
    public void start() {
        // The view is switched to state 1 before subscribing and again in handleSubscribe once the
        // subscription exists.
        withView(view -> view.switchState(1));
        cache.getGovMatrix(govMatrixId)
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo result) {
                        // The cast assumes the cache emits a GovMatrixDetail here, and any other
                        // BaseInfo type throws ClassCastException.
                        GovMatrixDetail govMatrixDetail = (GovMatrixDetail) result;
                        // The page's next key is saved so the following page request can start
                        // from it.
                        nextPageKey = updateNextKey(govMatrixDetail, false);
                        withView(view -> {
                            view.onDataLoaded(govMatrixDetail);
                            view.switchState(4);
                        });
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetError) {
                        // A network failure maps to state 5 and any other failure to state 2, and
                        // both pass the throwable along.
                        withView(view -> view.switchState(isNetError ? 5 : 2, e));
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        // Adding the disposable lets the presenter's composite dispose this
                        // request together with its others.
                        compositeDisposable.add(d);
                        withView(view -> view.switchState(1));
                    }
                });
    }
}
