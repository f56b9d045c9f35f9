/*
 * Loads the user's auto-renewals as one refresh with no further pages, and cancels a renewal by
 * contract id, handing either outcome to the attached view through withView.
 */
package cn.daltefen.paper.autorenewal;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

// Serves AutoRenewalManageContFragment: the user's auto-renewals, and cancelling one.
public class AutoRenewalPresenterImpl extends AutoRenewalPresenter {

    public AutoRenewalPresenterImpl(AutoRenewalView view) {
        super(view);
    }

    @Override
    public void cancelRenewal(String contractId) {
        // The request runs through RxCacheUtils.ioToMain, and its Disposable is added to
        // compositeDisposable in handleSubscribe.
        ApiClient.getInstance().cancelAutoRenewal(contractId)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<BaseInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        withView(view -> view.onCancelSuccess(baseInfo));
                    }

                    @Override
                    protected void onNetError(Throwable throwable, boolean isServerError) {
                        // Both server and network failures end here; isServerError tells the view
                        // which kind it was.
                        withView(view -> view.onCancelFailed(throwable, isServerError));
                    }
                });
    }

    @Override
    protected boolean hasData(TradeRecord data) {
        // A record whose data is null counts as empty; the record itself must not be null, or this
        // throws.
        return data.getData() != null;
    }

    @Override
    protected String onDataLoaded(TradeRecord data) {
        // Every load yields the same empty key, which createNextPageSource ignores anyway.
        return "";
    }

    @Override
    protected Observable<TradeRecord> createRefreshSource() {
        return ApiClient.getInstance().getAutoRenewalList();
    }

    @Override
    protected Observable<TradeRecord> createNextPageSource(String nextPageKey) {
        // Completes at once with no items, so asking for another page adds nothing to the list.
        return Observable.empty();
    }
}
