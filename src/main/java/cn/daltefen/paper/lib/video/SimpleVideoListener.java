/*
 * Forwards five player events one-to-one to no-op callbacks. Unlike the abstract listeners beside
 * it, the class is concrete, so it can be created as is.
 */
package cn.daltefen.paper.lib.video;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerViewListener;

// A player listener with short names; override what you need (BaseVerticalLiveFragment's live player
// and content video).
public class SimpleVideoListener<V extends IPlayerView> implements PlayerViewListener<V> {

    public void onStart(V v) {
    }

    public void onPause(V v) {
    }

    public void onComplete(V v) {
    }

    public void onFinish(V v) {
    }

    public void onError(V v) {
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
    public void onPlayerComplete(V playerView) {
        onComplete(playerView);
    }

    @Override
    public void onPlayerStop(V playerView) {
        // A stop is reported as onFinish and kept apart from completion, which goes to onComplete.
        onFinish(playerView);
    }

    @Override
    public void onPlayerError(V playerView) {
        onError(playerView);
    }
}
