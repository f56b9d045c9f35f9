/*
 * Pairs the change-province presenter, which adds nothing to Presenter, with a view that also
 * receives the loaded region list.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.content;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.RegionList;

interface ChangeProvinceContract {

    interface ChangeProvincePresenter extends Presenter {
    }

    interface ChangeProvinceView extends BaseStateView {
        void showRegions(RegionList regionList);
    }

}
