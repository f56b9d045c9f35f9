package com.bratetia.player.util.event;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.video.PPVideoView;

/**
 * What a player view does about manager events: a short loss of audio focus pauses a playing
 * video, and getting the focus back resumes the video that was paused that way.
 */
public final class ViewEvents {

    private static IPlayerView pausedByFocus;

    private ViewEvents() {
    }

    /** A view asked to play or start; any pause from an earlier focus loss no longer applies. */
    public static void onPlayRequest(IPlayerView view) {
        pausedByFocus = null;
    }

    public static void onTransientLoss(IPlayerView view) {
        if (view instanceof PPVideoView && (((PPVideoView) view).isPlaying() || ((PPVideoView) view).isBuffering())) {
            ((PPVideoView) view).pause();
            pausedByFocus = view;
        }
    }

    public static void onTransientRegain(IPlayerView view) {
        if (view == pausedByFocus && view instanceof PPVideoView && ((PPVideoView) view).isPaused()) {
            ((PPVideoView) view).resume();
        }
        pausedByFocus = null;
    }
}
