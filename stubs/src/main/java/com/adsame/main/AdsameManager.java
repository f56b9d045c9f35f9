// Stand-in for the Adsame ad SDK (com.adsame.main, no known coordinates): a plain stand-in that never has an ad.
package com.adsame.main;

/** SDK settings. */
public final class AdsameManager {
    private AdsameManager() {
    }

    public static void setPublishID(String publishId) {
    }

    public static void setDebug(boolean debug) {
    }
}
