/*
 * A live-stream player view on PPVideoViewLive that supplies its own layout and full-screen icons,
 * and keeps a mini progress bar, the start button and the top bar in step with the player's
 * callbacks. The mini bar is bound right after super.initViews. updateProgress then mirrors the
 * seek bar into it, and setBottomVisibility shows it only while the bottom controls are hidden.
 * The start button is selected in onShow and deselected on pause, stop and completion, so its
 * selected state follows whether playback is showing.
 */
package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import cn.daltefen.paper.R;

import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewLive;

public class PaperVideoViewLive extends PPVideoViewLive {
    public ProgressBar miniProgress;

    public PaperVideoViewLive(Context context) {
        super(context);
    }

    public PaperVideoViewLive(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.video_live;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // miniProgress stays null until this runs, and onReset, updateProgress and
        // setBottomVisibility use it without a null check.
        bindMiniProgress(this);
        // updateProgress copies the seek bar's progress value into this bar unchanged, with no
        // rescaling against this maximum.
        miniProgress.setMax(10000);
    }

    @Override
    public void onPaused() {
        super.onPaused();
        startButton.setSelected(false);
    }

    @Override
    protected void onShow() {
        super.onShow();
        startButton.setSelected(true);
        if(shouldShowStartButton()){
            startButton.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        startButton.setSelected(false);
    }

    @Override
    protected void onFullscreenChanged() {
        super.onFullscreenChanged();
        // Entering full screen forces the top bar visible; otherwise its current visibility is
        // kept as it is.
        topLayout.setVisibility(isFullscreen() ? VISIBLE : topLayout.getVisibility());
    }

    @Override
    protected void onTouchShowControls() {
        super.onTouchShowControls();
        if (isBottomVisible()) {
            startButton.setVisibility(VISIBLE);
        }

    }

    /**
     * 视频播放完成/pause按钮显示“播放”
     */
    @Override
    public void onComplete() {
        super.onComplete();
        startButton.setSelected(false);
    }

    @Override
    public void onReset() {
        super.onReset();
        miniProgress.setVisibility(GONE);
    }

    @Override
    public void updateProgress(long currentDuration, long totalDuration) {
        super.updateProgress(currentDuration, totalDuration);
        miniProgress.setProgress(seekBar.getProgress());
    }

    @Override
    public void setBottomVisibility(boolean visible) {
        super.setBottomVisibility(visible);
        if (isPlaying()) {
            delayHideControls();
        }
        // The mini bar is the inverse of the bottom controls: visible controls hide it, and hidden
        // controls show it.
        miniProgress.setVisibility(visible ? GONE : VISIBLE);
        // While playing, the start button also needs shouldShowStartButton; when not playing it
        // simply follows the controls.
        if (isPlaying()) {
            startButton.setVisibility(visible && shouldShowStartButton() ? VISIBLE : GONE);
        } else {
            startButton.setVisibility(visible ? VISIBLE : GONE);
        }
        // The top bar appears only when the view is in full screen and the controls are visible.
        topLayout.setVisibility(isFullscreen() && visible ? VISIBLE : GONE);
    }

    @Override
    protected void setFullscreenShrinkButton(PPVideoView playerView) {
        fullscreenButton.setImageResource(R.drawable.ic_fullscreen_quit);
    }

    @Override
    protected void setNormalExpandButton(PPVideoView playerView) {
        fullscreenButton.setImageResource(R.drawable.ic_fullscreen);
    }

    /**
     * 绑定控件：mini进度条
     */
    public void bindMiniProgress(View rootView) {
        miniProgress = rootView.findViewById(R.id.pp_progress_mini);
    }

}
