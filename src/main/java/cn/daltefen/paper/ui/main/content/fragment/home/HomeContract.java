/*
 * Declares what the home screen's view and presenter agree on. The view builds on BaseStateView
 * and receives the node list, an ad and hot-search data. The presenter adds loadTopBar, which
 * leads to showAd.
 */
package cn.daltefen.paper.ui.main.content.fragment.home;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.SearchHotInfo;

interface HomeContract {

    interface HomeView extends BaseStateView {
        /**
         * 显示全部节点内容
         * */
        void showAllNodes(AllNodes nodes);

        /**
         * 显示广告
         * */
        void showAd(AdInfo adInfo);

        /**
         * 显示热搜
         * */
        void showSearchHot(SearchHotInfo data);

    }

    interface HomePresenterApi extends Presenter {
        /**
         * 请求顶栏数据及广告
         * */
        void loadTopBar();
    }

}
