/*
 * Splits the player view's events into fine-grained no-op callbacks. Some events fire two
 * callbacks in a fixed order, so a subclass can hook either name.
 */
package cn.daltefen.paper.lib.video;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerViewListener;

// Per-state callbacks for card video views (subject detail and paike node holders); every method is optional.
public abstract class VideoPlayerListener<V extends IPlayerView> implements PlayerViewListener<V> {

    public void onInit(V player) {
    }

    public void onNormal(V player) {
    }

    public void onPrepare(V player) {
    }

    public void onReady(V player) {
    }

    public void onStart(V player) {
    }

    public void onPlay(V player) {
    }

    public void onPause(V player) {
    }

    public void onResume(V player) {
    }

    public void onBuffering(V player) {
    }

    public void onStop(V player) {
    }

    public void onComplete(V player) {
    }

    public void onEnd(V player) {
    }

    @Override
    public void onPlayerIdle(V playerView) {
        // onNormal fires on idle and again after every stop, so it marks the resting state
        // whichever way playback got there.
        onNormal(playerView);
    }

    @Override
    public void onPlayerPrepared(V playerView) {
        onPrepare(playerView);
    }

    @Override
    public void onPlayerReady(V playerView) {
        onReady(playerView);
    }

    @Override
    public void onPlayerStart(V playerView) {
        // Start calls onStart first and then onPlay.
        onStart(playerView);
        onPlay(playerView);
    }

    @Override
    public void onPlayerPause(V playerView) {
        onPause(playerView);
    }

    @Override
    public void onPlayerResume(V playerView) {
        onResume(playerView);
    }

    @Override
    public void onPlayerBuffering(V playerView) {
        onBuffering(playerView);
    }

    @Override
    public void onPlayerStop(V playerView) {
        // onStop runs first, then onNormal, which is the same callback idle uses.
        onStop(playerView);
        onNormal(playerView);
    }

    @Override
    public void onPlayerComplete(V playerView) {
        // Completion fires onComplete and then onEnd, so a subclass that overrides both runs its
        // work twice.
        onComplete(playerView);
        onEnd(playerView);
    }
}
