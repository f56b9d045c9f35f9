package com.bratetia.player.util;

import android.app.Activity;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.VideoManager;

/** Pauses the current video when another activity covers the one it plays in. */
public final class PlayerActivityHelper {

    private PlayerActivityHelper() {
    }

    public static void onActivityCovered(Activity coveredActivity) {
        IPlayerView current = VideoManager.getInstance().getCurrentView();
        if (current != null && ContextUtils.findActivity(current.getContext()) == coveredActivity) {
            VideoManager.getInstance().pauseIfActive();
        }
    }
}
