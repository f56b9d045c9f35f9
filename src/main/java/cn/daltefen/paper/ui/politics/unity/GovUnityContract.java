package cn.daltefen.paper.ui.politics.unity;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.bean.GovContList;

/** The gov account page (GovUnityFragment) as its presenter (GovUnityPresenter) sees it. */
interface GovUnityContract {

    interface UnityView extends BaseView2 {
        void showGovContent(GovContList govContList);
    }
}
