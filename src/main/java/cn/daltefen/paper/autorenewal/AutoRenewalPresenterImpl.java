package cn.daltefen.paper.autorenewal;

import cn.daltefen.paper.bean.TradeRecord;

import io.reactivex.Observable;

// Serves AutoRenewalManageContFragment. PaperApiService has no auto-renewal list or cancel path,
// so both end in the view's own error callbacks.
public class AutoRenewalPresenterImpl extends AutoRenewalPresenter {

    public AutoRenewalPresenterImpl(AutoRenewalView view) {
        super(view);
    }

    private static Throwable noService() {
        return new UnsupportedOperationException("auto-renewal service unavailable");
    }

    @Override
    public void cancelRenewal(String contractId) {
        withView(view -> view.onCancelFailed(noService(), false));
    }

    @Override
    protected boolean hasData(TradeRecord data) {
        return data.getData() != null;
    }

    @Override
    protected String onDataLoaded(TradeRecord data) {
        return "";
    }

    @Override
    protected Observable<TradeRecord> createRefreshSource() {
        return Observable.error(noService());
    }

    @Override
    protected Observable<TradeRecord> createNextPageSource(String nextPageKey) {
        return Observable.empty();
    }
}
