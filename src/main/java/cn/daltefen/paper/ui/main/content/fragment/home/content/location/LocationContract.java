/*
 * Pairs the location channel's view and presenter: the view adds showProvinces to the shared home
 * contract, and the presenter adds nothing to it.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location;

import cn.daltefen.paper.bean.ProvinceList;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract;

class LocationContract {

    interface LocationView extends HomeBaseContContract.View2 {

        void showProvinces(ProvinceList provinces);
    }

    interface LocationPresenter extends HomeBaseContContract.Presenter {

    }
}
