package cn.daltefen.paper.ui.politics.unity;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.GovContList;

/** The gov account page (GovUnityFragment) as its presenter (GovUnityPresenter) sees it. */
interface GovUnityContract {

    interface UnityView extends BaseStateView {
        void showGovContent(GovContList govContList);
    }
}
