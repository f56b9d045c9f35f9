/*
 * Pairs the callbacks a screen receives for floating and node ads (AdListView) with the requests
 * it can make (NodeAdView). NodeAdView extends Presenter and is implemented by NodeAdPresenter,
 * which calls back into an AdListView.
 */
package cn.daltefen.paper.ui.advertise.contract;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.NodeObject;

import java.util.List;

public class AdvertiseContract {

    public interface AdListView extends BaseStateView {
        /**
         * The requested adUrl is handed back together with the ad.
         */
        void showFloatAd(AdInfo adInfo, String adUrl);

        void refreshFloatAd(AdInfo adInfo, String adUrl);

        void showNodeAds(List<AdInfo> ads, NodeObject nodeObject);

        void onFloatAdFailed();
    }

    public interface NodeAdView extends Presenter {
        void loadFloatWinAd(String adUrl);

        void refreshFloatWinAd(String url);

        void loadNodeAd(NodeObject nodeObject);

        void runAfterAdDelay(Runnable runnable);
    }
}
