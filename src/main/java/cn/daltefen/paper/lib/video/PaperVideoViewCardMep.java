/*
 * Shows one list item's video as an inline card with a title and a thin progress bar that mirrors
 * the seek bar. bind stores the list item and share callback, sets the title and passes the
 * converted videos to setUp. copyStateTo carries the title to player copies made by createCopy.
 * createFullscreenView uses FullscreenHelper with the stored list item and callback unless the
 * default fullscreen is requested.
 */
package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.lib.video.factory.FullscreenHelper;
import cn.daltefen.paper.lib.video.share.ShareCallback;

import com.bratetia.player.video.PPVideoView;

/**
 * card for list content
 */
public class PaperVideoViewCardMep extends PaperVideoViewCard {

    /**
     * Stored by bind only to be handed to FullscreenHelper.
     */
    private ShareCallback shareCallback;
    /**
     * Null until bind runs; createFullscreenView passes it on as it is.
     */
    private ListContObject listContObject;
    ProgressBar progressBar;
    TextView title;

    public PaperVideoViewCardMep(Context context) {
        super(context);
    }

    public PaperVideoViewCardMep(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewCardMep(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaperVideoViewCardMep(Context context, AttributeSet attrs, int defStyleAttr, boolean isCopy) {
        super(context, attrs, defStyleAttr, isCopy);
    }

    @Override
    protected void initViews() {
        super.initViews();
        progressBar = findViewById(R.id.pp_progress_mini);
        title = findViewById(R.id.pp_title);
        // The range is 0..10000 because updateProgress copies the seek bar's raw value; the bars
        // agree only if the seek bar uses the same range.
        progressBar.setMax(10000);
    }

    public void bind(ListContObject listContObject, final boolean auto, final String channelId, final String recFrom, final ShareCallback shareCallback) {
        this.listContObject = listContObject;
        this.shareCallback = shareCallback;
        title.setText(listContObject.getName());
        // The list item's videos are converted to the player's video object before setUp, and the
        // name serves as both the visible title and setUp's title.
        super.setUp(ContentUtils.toVideoObject(listContObject.getVideos()), listContObject.getName(), auto, channelId, recFrom);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the selected state is cleared; the button's visibility is left to the base class.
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
        // While loading, the button's visibility is left unchanged.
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
        // The base class decides whether the start button belongs on screen after a restore.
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
        progressBar.setProgress(seekBar.getProgress());
    }

    @Override
    public void setBottomVisibility(boolean visible) {
        super.setBottomVisibility(visible);
        if (isPlaying()) {
            // While playing, controls that are shown are scheduled to hide again.
            delayHideControls();
        }
        fullscreenButton.setVisibility(View.GONE);
        // The mini bar shows only while the controls are hidden, so one progress indicator is
        // visible at a time.
        progressBar.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (isPlaying()) {
            // While playing, the start button shows with the controls unless loading; otherwise it
            // follows the controls.
            startButton.setVisibility(visible && !isLoading() ? View.VISIBLE : View.GONE);
        } else {
            startButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        // The top bar is shown only in fullscreen with the controls visible.
        topLayout.setVisibility(isFullscreen() && visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void copyStateTo(PPVideoView newVideo) {
        super.copyStateTo(newVideo);
        if (newVideo instanceof PaperVideoViewCardMep) {
            PaperVideoViewCardMep videoView = (PaperVideoViewCardMep) newVideo;
            // Only the title text is carried over here; other state is left to the base class's
            // copy.
            videoView.title.setText(title.getText());
        }
    }

    @Override
    protected PPVideoView createCopy() {
        // Copies are built with null attributes and the copy flag set.
        return new PaperVideoViewCardMep(context, null, 0, true);
    }

    @Override
    public PPVideoView createFullscreenView() {
        if (useDefaultFullscreen()) {
            return super.createFullscreenView();
        }

        // Fullscreen is a separate view opened for the bound list item, with the share callback
        // stored by bind.
        return FullscreenHelper.openFullscreen(this, listContObject, shareCallback);
    }

    @Override
    protected void setFullscreenShrinkButton(PPVideoView fullscreenView) {
        // Do nothing
    }
}
