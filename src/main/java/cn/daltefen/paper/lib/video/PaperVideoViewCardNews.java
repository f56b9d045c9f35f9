/*
 * Shows a video as an inline card with a thin progress bar that mirrors the seek bar, choosing the
 * card or fullscreen card layout from isFullscreen. The lifecycle overrides keep the start
 * button's selected state and visibility in step with show, stop, deselect, release and restore,
 * and setBottomVisibility switches between the full controls and the mini bar. It binds no content
 * of its own and keeps the base class's fullscreen view.
 */
package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import cn.daltefen.paper.R;

import com.bratetia.player.video.PPVideoView;

public class PaperVideoViewCardNews extends PaperVideoViewCard {

    ProgressBar progressBar;

    public PaperVideoViewCardNews(Context context) {
        super(context);
    }

    public PaperVideoViewCardNews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewCardNews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaperVideoViewCardNews(Context context, AttributeSet attrs, int defStyleAttr, boolean isCopy) {
        super(context, attrs, defStyleAttr, isCopy);
    }

    @Override
    protected void initViews() {
        super.initViews();
        progressBar = findViewById(R.id.pp_progress_mini);
        // The 0..10000 range only matches if the seek bar uses the same range, since
        // updateProgress copies its raw value.
        progressBar.setMax(10000);
    }

    @Override
    public void onStop() {
        super.onStop();
        startButton.setSelected(false);
    }

    @Override
    protected int getLayout() {
        return isFullscreen() ? R.layout.video_view_card_fullscreen : R.layout.video_view_card;
    }

    @Override
    public void onShow() {
        super.onShow();
        startButton.setSelected(true);
        // While loading, the start button's visibility is left unchanged.
        if (!isLoading()) {
            startButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDeselect() {
        super.onDeselect();
        startButton.setSelected(false);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        startButton.setSelected(false);
    }

    @Override
    public void onRestore() {
        super.onRestore();
        if (shouldShowStartButton()) {
            startButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onHideProgress() {
        super.onHideProgress();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void updateProgress(long pos, long duration) {
        super.updateProgress(pos, duration);
        // The seek bar's value is copied as is rather than recomputed from pos and duration.
        progressBar.setProgress(seekBar.getProgress());
    }

    @Override
    public void setBottomVisibility(boolean visible) {
        super.setBottomVisibility(visible);
        if (isPlaying()) {
            delayHideControls();
        }
        fullscreenButton.setVisibility(View.GONE);
        // The mini bar is shown only while the controls are hidden.
        progressBar.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (isPlaying()) {
            // While playing, the start button appears with the controls only when not loading;
            // otherwise it follows the controls.
            startButton.setVisibility(visible && !isLoading() ? View.VISIBLE : View.GONE);
        } else {
            startButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        topLayout.setVisibility(isFullscreen() && visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected PPVideoView createCopy() {
        // Copies are created with null attributes and the copy flag set.
        return new PaperVideoViewCardNews(context, null, 0, true);
    }

    @Override
    protected void setFullscreenShrinkButton(PPVideoView fullscreenView) {
        // Do nothing
    }
}
