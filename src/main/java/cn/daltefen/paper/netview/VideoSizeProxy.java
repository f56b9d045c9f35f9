/*
 * Shows a data-size label for a video while it plays. The constructor takes the PPVideoView, a
 * container view, the label TextView and a fallback size string, in that order. Prepare and start
 * show the container and hide the player's start button, while pause, stop, complete, error and
 * release hide the container. update chooses the label text by network type.
 */
package cn.daltefen.paper.netview;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.lib.network.ConnectivityUtils;

import com.blankj.utilcode.util.StringUtils;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerViewListener;
import com.bratetia.player.video.PPVideoView;

/** 视频尺寸代理类 */
public class VideoSizeProxy implements NetChangeHelper.NetChangeCallback, PlayerViewListener {

    private PPVideoView ppVideoView;
    private View vContainer;
    private TextView textDataFlow;
    /**
     * Fallback text used when not on mobile data; may be null.
     */
    private String videoSize;

    VideoSizeProxy(Object... objects) {
        ppVideoView = (PPVideoView) objects[0];
        vContainer = (View) objects[1];
        textDataFlow = (TextView) objects[2];
        videoSize = (String) objects[3];
        ppVideoView.removePlayerViewListener(this);
        ppVideoView.addPlayerViewListener(this);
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
        vContainer.setVisibility(View.VISIBLE);
        v.getStartButton().setVisibility(View.GONE);
    }

    public void onVideoIdle(PPVideoView v) {

    }

    public void onVideoReady(PPVideoView v) {

    }

    public void onVideoPause(PPVideoView v) {
        vContainer.setVisibility(View.GONE);
    }

    public void onVideoStop(PPVideoView v) {
        vContainer.setVisibility(View.GONE);
    }

    public void onVideoComplete(PPVideoView v) {
        vContainer.setVisibility(View.GONE);
    }

    public void onVideoError(PPVideoView v) {
        vContainer.setVisibility(View.GONE);
    }

    public void onVideoRelease(PPVideoView v) {
        vContainer.setVisibility(View.GONE);
    }

    public void onVideoPrepared(PPVideoView v) {
        vContainer.setVisibility(View.VISIBLE);
        v.getStartButton().setVisibility(View.GONE);
    }

    @Override
    public void update() {
        boolean isMobile = ConnectivityUtils.isMobile();
        // On mobile data the player's own size is shown, otherwise the value passed in. An empty
        // or null result hides the label; for example, Wi-Fi with a null fallback gives GONE.
        String videoSize = isMobile ? ppVideoView.getVideoSize() : this.videoSize;
        textDataFlow.setText(videoSize);
        textDataFlow.setVisibility(StringUtils.isEmpty(videoSize) ? View.GONE : View.VISIBLE);
    }
}
