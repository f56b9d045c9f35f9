// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2, not served): a player without renderers; called members only.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackException;

/** Told about playback with timing details; every method is optional. */
public interface AnalyticsListener {
    default void onPlaybackStateChanged(EventTime eventTime, int state) {
    }

    default void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
    }

    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    default void onPlayerError(EventTime eventTime, PlaybackException error) {
    }

    default void onPlayerReleased(EventTime eventTime) {
    }

    /** When an event happened. */
    final class EventTime {
        public final long realtimeMs;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }
}
