package com.bratetia.player.listener;

/** Receives the outcome of each playback step, for the app's statistics. */
public interface PlaybackReporter {
    void onPrepareResult(boolean success);

    void onPlayResult(boolean success);

    void onSeekResult(boolean success);

    void onRenderResult(boolean success);
}
