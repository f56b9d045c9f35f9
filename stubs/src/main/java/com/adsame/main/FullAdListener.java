// Stand-in for the Adsame ad SDK (com.adsame.main, no known coordinates): a plain stand-in that never has an ad.
package com.adsame.main;

/** Told about the full-screen ad. */
public interface FullAdListener {
    void onShowFullAd();

    void onDismissFullAd();

    default void onClickFullAd() {
    }

    /** The newer form: told the click's link; true when the listener handled it. */
    default boolean onClickFullAd(String msg) {
        return false;
    }

    default void onReadyFullAd(int code) {
    }

    default void onFailedFullAd(int code) {
    }
}
