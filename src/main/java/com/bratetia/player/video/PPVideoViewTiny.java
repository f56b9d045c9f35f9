package com.bratetia.player.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The small live player a page shows while its big one is out of view. The page moves playback
 * between the two with {@link #copyStateTo}.
 */
public class PPVideoViewTiny extends PPVideoViewLive {

    public PPVideoViewTiny(Context context) {
        this(context, null);
    }

    public PPVideoViewTiny(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPVideoViewTiny(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, false);
    }

    /** The small player never goes full screen. */
    @Override
    public boolean supportsFullscreen() {
        return false;
    }
}
