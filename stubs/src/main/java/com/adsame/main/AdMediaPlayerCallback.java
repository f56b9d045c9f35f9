// Stand-in for the Adsame ad SDK (com.adsame.main, no known coordinates): a plain stand-in that never has an ad.
package com.adsame.main;

/** Told about a banner's video. */
public interface AdMediaPlayerCallback {
    void onPrepared();

    void onLoadFail();

    void onCompletion();
}
