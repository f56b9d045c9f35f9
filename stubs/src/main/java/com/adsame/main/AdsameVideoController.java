// Stand-in for the Adsame ad SDK (com.adsame.main, no known coordinates): a plain stand-in that never has an ad.
package com.adsame.main;

/** Controls a banner's video; there is none here. */
public class AdsameVideoController {
    /** Whether a video is ready to play: never. */
    public boolean init() {
        return false;
    }
}
