package cn.daltefen.paper.weather;

import cn.daltefen.paper.bean.ProvinceList;

// Receives the province short-name list (LocationContFragment).
public interface ProvinceCallback {

    void onProvincesLoaded(ProvinceList provinceList);
}
