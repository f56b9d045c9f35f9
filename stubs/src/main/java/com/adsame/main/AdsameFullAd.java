// Stand-in for the Adsame ad SDK (com.adsame.main, no known coordinates): a plain stand-in that never has an ad.
package com.adsame.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The full-screen ad: never shown; a listener is told it failed. */
public final class AdsameFullAd {
    private static final AdsameFullAd INSTANCE = new AdsameFullAd();

    private AdsameFullAd() {
    }

    public static AdsameFullAd getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String cid) {
    }

    public void setFullAdListener(FullAdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailedFullAd(AdsameBannerAd.ERROR_NO_AD));
        }
    }
}
