// Stand-in for the Adsame ad SDK (com.adsame.main, no known coordinates): a plain stand-in that never has an ad.
package com.adsame.main;

/** Told about a banner ad. */
public interface AdListener {
    boolean onClickAd(String url);

    void onReceiveAd(AdsameBannerAd ad);

    void onReceiveFailed(AdsameBannerAd ad, int code);

    void onSwitchAd(AdsameBannerAd ad);

    void onReadyAd(AdsameBannerAd ad);
}
