/*
 * Turns the player view's events into state callbacks that do nothing by default, so a subclass
 * overrides only the states it shows. Some events share one callback, and a subclass cannot tell
 * those apart.
 */
package cn.daltefen.paper.lib.video;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerViewListener;

// Serves Card134VH: the player view's states as plain callbacks to override.
public abstract class PlaybackListener<V extends IPlayerView> implements PlayerViewListener<V> {

    public void onNormal(V playerView) {
    }

    public void onPreparing(V playerView) {
    }

    public void onStart(V playerView) {
    }

    public void onPause(V playerView) {
    }

    public void onBuffering(V playerView) {
    }

    public void onComplete(V playerView) {
    }

    public void onError(V playerView) {
    }

    @Override
    public void onPlayerIdle(V playerView) {
        // Idle and stop both end in onNormal, so either one returns a subclass to its resting
        // state.
        onNormal(playerView);
    }

    @Override
    public void onPlayerStop(V playerView) {
        onNormal(playerView);
    }

    @Override
    public void onPlayerPrepared(V playerView) {
        // The prepared event is reported under the name onPreparing.
        onPreparing(playerView);
    }

    @Override
    public void onPlayerStart(V playerView) {
        onStart(playerView);
    }

    @Override
    public void onPlayerPause(V playerView) {
        onPause(playerView);
    }

    @Override
    public void onPlayerBuffering(V playerView) {
        onBuffering(playerView);
    }

    @Override
    public void onPlayerComplete(V playerView) {
        onComplete(playerView);
    }

    @Override
    public void onPlayerError(V playerView) {
        onError(playerView);
    }
}
