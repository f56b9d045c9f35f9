package cn.daltefen.paper.cityreportmvp;

import cn.daltefen.paper.bean.CityReportInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

// Serves CityReportFragment: the city report list presenter it drives.
public abstract class CityReportPresenter extends RecyclerPresenter<CityReportInfo, CityReportView> {

    public CityReportPresenter(CityReportView view) {
        super(view);
    }

    public abstract void reload();
}
