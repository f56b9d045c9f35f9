/*
 * Forwards five player events one-to-one to no-op callbacks with shorter names, so a subclass
 * overrides only those it needs.
 */
package cn.daltefen.paper.lib.video;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerViewListener;

// Player view listener with plain callbacks to override (video picker preview, moments video cards).
public abstract class SimplePlayerListener<V extends IPlayerView> implements PlayerViewListener<V> {

    public void onPlayStart(V playerView) {
    }

    public void onPause(V playerView) {
    }

    public void onStop(V playerView) {
    }

    public void onPlayEnd(V playerView) {
    }

    public void onError(V playerView) {
    }

    @Override
    public void onPlayerStart(V playerView) {
        onPlayStart(playerView);
    }

    @Override
    public void onPlayerPause(V playerView) {
        onPause(playerView);
    }

    @Override
    public void onPlayerStop(V playerView) {
        // Stop and completion stay separate: a stop goes to onStop, and only a completion reaches
        // onPlayEnd.
        onStop(playerView);
    }

    @Override
    public void onPlayerComplete(V playerView) {
        onPlayEnd(playerView);
    }

    @Override
    public void onPlayerError(V playerView) {
        onError(playerView);
    }
}
