package cn.daltefen.paper.ui.advertise.contract.ad;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.NodeObject;

import java.util.List;

// The page an AdPresenter hands its fetched ads to (BaseWinAndFloatFragment).
public interface AdvertiseCallback {

    void showWinAd(AdInfo adInfo, String winAdUrl);

    void showFloatAd(AdInfo adInfo, String adUrl2);

    /** The ads of a node's combined load, each marked with the ad URL it came from. */
    void bindAds(List<AdInfo> adList, NodeObject nodeObject);
}
