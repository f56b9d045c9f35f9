/*
 * Forwards seven player events one-to-one to no-op callbacks named in the past tense. Unlike the
 * generic listeners beside it, it is fixed to IPlayerView and concrete, so an instance can be made
 * directly and receives any player view.
 */
package cn.daltefen.paper.lib.video;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerViewListener;

// Card21VH's player callback: the player view's events under short names; override what you need.
public class VideoListenerAdapter implements PlayerViewListener<IPlayerView> {

    public void onReady(IPlayerView playerView) {
    }

    public void onStopped(IPlayerView playerView) {
    }

    public void onPaused(IPlayerView playerView) {
    }

    public void onResumed(IPlayerView playerView) {
    }

    public void onReleased(IPlayerView playerView) {
    }

    public void onCompleted(IPlayerView playerView) {
    }

    public void onError(IPlayerView playerView) {
    }

    /**
     * Ready, resume and release each keep their own callback here; no two events are merged into
     * one.
     */
    @Override
    public void onPlayerReady(IPlayerView playerView) {
        onReady(playerView);
    }

    @Override
    public void onPlayerStop(IPlayerView playerView) {
        onStopped(playerView);
    }

    @Override
    public void onPlayerPause(IPlayerView playerView) {
        onPaused(playerView);
    }

    @Override
    public void onPlayerResume(IPlayerView playerView) {
        onResumed(playerView);
    }

    @Override
    public void onPlayerRelease(IPlayerView playerView) {
        onReleased(playerView);
    }

    @Override
    public void onPlayerComplete(IPlayerView playerView) {
        onCompleted(playerView);
    }

    @Override
    public void onPlayerError(IPlayerView playerView) {
        onError(playerView);
    }
}
