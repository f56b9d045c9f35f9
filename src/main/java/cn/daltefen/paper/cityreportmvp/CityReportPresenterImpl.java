package cn.daltefen.paper.cityreportmvp;

import cn.daltefen.paper.bean.CityReportInfo;

import io.reactivex.Observable;

// Serves CityReportFragment. PaperApiService has no city report path, so loading ends in the
// list's own error state.
public class CityReportPresenterImpl extends CityReportPresenter {

    private final String nodeId;

    public CityReportPresenterImpl(CityReportView view, String nodeId) {
        super(view);
        this.nodeId = nodeId;
    }

    @Override
    public void reload() {
        refreshData();
    }

    @Override
    protected boolean hasData(CityReportInfo data) {
        return data.getData() != null;
    }

    @Override
    protected String onDataLoaded(CityReportInfo data) {
        return "";
    }

    @Override
    protected Observable<CityReportInfo> createRefreshSource() {
        return Observable.error(new UnsupportedOperationException("city report service unavailable: " + nodeId));
    }

    @Override
    protected Observable<CityReportInfo> createNextPageSource(String nextPageKey) {
        return Observable.empty();
    }
}
