// Stand-in for the Adsame ad SDK (com.adsame.main, no known coordinates): a plain stand-in that never has an ad.
package com.adsame.main;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty banner view: its listeners are told (on the main thread) that no ad was received. */
public class AdsameBannerAd extends FrameLayout {
    public static final int ERROR_NO_AD = 1;
    private final AdsameVideoController videoController = new AdsameVideoController();

    public AdsameBannerAd(Context context, String cid, int width, int height) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        if (listener != null) {
            post(() -> listener.onReceiveFailed(this, ERROR_NO_AD));
        }
    }

    public void setAdMediaPlayerCallback(AdMediaPlayerCallback callback) {
        if (callback != null) {
            post(callback::onLoadFail);
        }
    }

    public AdsameVideoController getAdsameVideoController() {
        return videoController;
    }
}
