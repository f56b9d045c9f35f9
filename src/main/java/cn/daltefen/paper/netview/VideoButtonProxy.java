/*
 * Swaps the player's start button for a separate click view while on mobile data, and puts the
 * start button back on Wi-Fi. The constructor expects the PPVideoView, then the click view. Player
 * events drive it: prepare and start run update when the player reports a video size, while pause,
 * stop, complete, error and release hide the click view.
 */
package cn.daltefen.paper.netview;

import android.view.View;

import cn.daltefen.paper.lib.network.ConnectivityUtils;

import com.blankj.utilcode.util.StringUtils;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerViewListener;
import com.bratetia.player.video.PPVideoView;

/** 视频控制按钮代理类 */
public class VideoButtonProxy implements NetChangeHelper.NetChangeCallback, PlayerViewListener {

    private PPVideoView videoView;
    private View vClick;

    VideoButtonProxy(Object... objects) {
        videoView = (PPVideoView) objects[0];
        vClick = (View) objects[1];
        videoView.removePlayerViewListener(this);
        videoView.addPlayerViewListener(this);
        // Clicks are forwarded to the start button, so both views run the start button's own
        // handler.
        vClick.setOnClickListener(this::onClickView);
    }

    @Override
    public void onPlayerPrepared(IPlayerView playerView) {
        onVideoPrepared((PPVideoView) playerView);
    }

    @Override
    public void onPlayerRelease(IPlayerView playerView) {
        onVideoRelease((PPVideoView) playerView);
    }

    @Override
    public void onPlayerComplete(IPlayerView playerView) {
        onVideoComplete((PPVideoView) playerView);
    }

    @Override
    public void onPlayerReady(IPlayerView playerView) {
        onVideoReady((PPVideoView) playerView);
    }

    @Override
    public void onPlayerError(IPlayerView playerView) {
        onVideoError((PPVideoView) playerView);
    }

    @Override
    public void onPlayerStop(IPlayerView playerView) {
        onVideoStop((PPVideoView) playerView);
    }

    @Override
    public void onPlayerPause(IPlayerView playerView) {
        onVideoPause((PPVideoView) playerView);
    }

    @Override
    public void onPlayerStart(IPlayerView playerView) {
        onVideoStart((PPVideoView) playerView);
    }

    @Override
    public void onPlayerIdle(IPlayerView playerView) {
        onVideoIdle((PPVideoView) playerView);
    }

    public void onVideoStart(PPVideoView v) {
        if (!StringUtils.isEmpty(v.getVideoSize())) {
            update();
        }
    }

    public void onVideoIdle(PPVideoView v) {

    }

    public void onVideoReady(PPVideoView v) {

    }

    public void onVideoPause(PPVideoView v) {
        // GONE rather than INVISIBLE, so update's second branch skips it, since that branch acts
        // only while the click view is VISIBLE.
        vClick.setVisibility(View.GONE);
    }

    public void onVideoStop(PPVideoView v) {
        vClick.setVisibility(View.GONE);
    }

    public void onVideoComplete(PPVideoView v) {
        vClick.setVisibility(View.GONE);
    }

    public void onVideoError(PPVideoView v) {
        vClick.setVisibility(View.GONE);
    }

    public void onVideoRelease(PPVideoView v) {
        vClick.setVisibility(View.GONE);
    }

    public void onVideoPrepared(PPVideoView v) {
        if (!StringUtils.isEmpty(v.getVideoSize())) {
            update();
        }
    }

    @Override
    public void update() {
        int vPlayVisibility = videoView.getStartButton().getVisibility();
        // Swaps only while the start button shows and the video is neither paused nor completed.
        // Example: on mobile data, the click view becomes VISIBLE and the start button INVISIBLE;
        // a later Wi-Fi event finds the click view visible and reverses that. With no network,
        // both branches leave the views as they are.
        if (vPlayVisibility == View.VISIBLE && !videoView.isPaused() && !videoView.isCompleted()) {
            boolean isMobile = ConnectivityUtils.isMobile();
            vClick.setVisibility(isMobile ? View.VISIBLE : View.INVISIBLE);
            videoView.getStartButton().setVisibility(isMobile ? View.INVISIBLE : View.VISIBLE);
        } else if (vClick.getVisibility() == View.VISIBLE) {
            boolean isNotMobile = ConnectivityUtils.isWifi();
            videoView.getStartButton().setVisibility(isNotMobile ? View.VISIBLE : View.INVISIBLE);
            vClick.setVisibility(isNotMobile ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void onClickView(View v) {
        videoView.getStartButton().performClick();
    }
}
