/*
 * Fills a RecyclerPresenter with city report pages for one node. The first page comes from the
 * node id, and each later page from the next-page URL the previous page returned. reload simply
 * restarts from the first page.
 */
package cn.daltefen.paper.cityreportmvp;

import cn.daltefen.paper.bean.CityReportInfo;
import cn.daltefen.paper.data.api2.ApiClient;

import io.reactivex.Observable;

// Serves CityReportFragment: a city report column's contents; later pages from the address the page before gave.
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
        // A response with null data counts as empty.
        return data.getData() != null;
    }

    @Override
    protected String onDataLoaded(CityReportInfo data) {
        // Returns the URL that createNextPageSource later gets as its key; with no data it returns
        // null.
        return data.getData() != null ? data.getData().getNextUrl() : null;
    }

    @Override
    protected Observable<CityReportInfo> createRefreshSource() {
        return ApiClient.getInstance().getCityReportContList(nodeId);
    }

    @Override
    protected Observable<CityReportInfo> createNextPageSource(String nextPageKey) {
        // nextPageKey is the full URL taken from the last page, not a page number.
        return ApiClient.getInstance().fetchCityReportByUrl(nextPageKey);
    }
}
