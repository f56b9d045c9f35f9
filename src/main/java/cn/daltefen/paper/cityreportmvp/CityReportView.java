package cn.daltefen.paper.cityreportmvp;

import cn.daltefen.paper.bean.CityReportInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

// Serves CityReportFragment: what the city report presenter reports back.
public interface CityReportView extends RecyclerContract.RecyclerDataView<CityReportInfo> {

    void onRequestError(String error, boolean requestCityFinding);
}
