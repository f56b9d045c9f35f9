package cn.daltefen.paper.advertise;

import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.network.response.body.home.NodeBody;

import java.util.List;

/**
 * A page that shows the ads of a node: the window ad (by its pop type) and the floating ad, each
 * under the ad URL it was fetched from.
 */
public interface AdView {

    /** Both ads of the node, fetched together; each carries its ad URL as original URL. */
    void onAdListLoaded(List<AdvertisingBody> list, NodeBody advertise);

    void showFloatAd(AdvertisingBody ad, String key);

    void showAdByPopType(AdvertisingBody ad, String key);

    void hideAdView();

    void onAdLoadError(Throwable throwable);
}
