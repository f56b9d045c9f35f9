package com.bratetia.player.listener;

/** Told when a video view starts playing and when it plays to the end, for the app's statistics. */
public interface PlaybackTracker {
    void onStart();

    void onComplete();
}
