package cn.daltefen.paper.ui.advertise.contract.ad;

import cn.daltefen.paper.bean.NodeObject;

// Fetches a page's window (插屏) and floating (浮层) ads by their ad URLs for its AdvertiseCallback.
public interface AdPresenter {

    /** Runs the action on the main thread, after the work already queued there. */
    void executeWhenReady(Runnable action);

    void loadWinAd(String winAdUrl);

    void loadFloatAd(String adUrl2);

    /** The node's floating ad (adUrl2) and window ad (winAdUrl) at once. */
    void loadAds(NodeObject nodeObject);

    /** Drops the requests still running; their results are not delivered. */
    void destroy();
}
