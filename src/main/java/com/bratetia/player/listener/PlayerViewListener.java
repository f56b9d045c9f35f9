package com.bratetia.player.listener;

import com.bratetia.player.IPlayerView;

/**
 * State changes of a player view, told to the listeners added with
 * {@code PPVideoView.addPlayerViewListener}. Every method is optional.
 */
public interface PlayerViewListener<V extends IPlayerView> {
    default void onPlayerIdle(V playerView) {
    }

    default void onPlayerPrepared(V playerView) {
    }

    default void onPlayerReady(V playerView) {
    }

    default void onPlayerStart(V playerView) {
    }

    default void onPlayerPause(V playerView) {
    }

    default void onPlayerBuffering(V playerView) {
    }

    default void onPlayerBufferingEnd(V playerView) {
    }

    /** Playback went on after a pause; {@link #onPlayerStart} is told too. */
    default void onPlayerResume(V playerView) {
    }

    default void onPlayerSeeking(V playerView) {
    }

    default void onPlayerStop(V playerView) {
    }

    default void onPlayerComplete(V playerView) {
    }

    default void onPlayerError(V playerView) {
    }

    default void onPlayerRelease(V playerView) {
    }
}
