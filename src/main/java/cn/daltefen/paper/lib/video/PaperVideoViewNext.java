/*
 * A player view on PPVideoViewNext that adds a share button, a mini progress bar and a title, and
 * picks its layout by the fullscreen flag. Callers set the content object and share callback
 * beforehand, and createFullscreenView passes both to FullscreenHelper.openFullscreen unless
 * playback has completed. copyStateTo carries the share listener and title text to another
 * PaperVideoViewNext, and createCopy builds one with the fullscreen flag set. Start, prepare and
 * control-visibility changes hide the top bar and title outside full screen. The mini bar mirrors
 * the seek bar and shows only while the controls are hidden.
 */
package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.video.factory.FullscreenHelper;
import cn.daltefen.paper.lib.video.share.ShareCallback;

import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewNext;

public class PaperVideoViewNext extends PPVideoViewNext {
    /**
     * Set by setFullscreenShareListener, invoked from onShareClick and handed to the target in
     * copyStateTo.
     */
    private ShareListener shareListener;
    public ImageView shareButton;
    public ProgressBar miniProgress;
    public TextView titleView;

    /**
     * Together with shareCallback, used only by createFullscreenView, which passes both to
     * FullscreenHelper as set, possibly null.
     */
    private ContentObject contentObject;
    private ShareCallback shareCallback;

    public PaperVideoViewNext(Context context) {
        super(context);
    }

    public PaperVideoViewNext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewNext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaperVideoViewNext(Context context, AttributeSet attrs, int defStyleAttr, boolean isFullscreen) {
        super(context, attrs, defStyleAttr, isFullscreen);
    }

    @Override
    protected int getLayout() {
        // Inline and fullscreen instances inflate different layouts; bindViews and
        // setShareVisibility allow for a layout without the share button.
        return isFullscreen() ? R.layout.video_next_fullscreen : R.layout.video_next;
    }

    @Override
    protected void initViews() {
        super.initViews();
        bindViews(this);
        miniProgress.setMax(10000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The top bar is shown at start and prepare only in full screen, and it is hidden on stop
        // and release.
        topLayout.setVisibility(isFullscreen() ? VISIBLE : GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        topLayout.setVisibility(GONE);
        startButton.setSelected(false);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        topLayout.setVisibility(isFullscreen() ? VISIBLE : GONE);
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        topLayout.setVisibility(GONE);
    }

    public void setUpWithTitle(PPVideoObject video, String title) {
        // The title is set before the video is handed to super.setUp; titleView comes from
        // bindViews, which does not check it for null.
        titleView.setText(title);
        super.setUp(video);
    }

    public void setContentObject(ContentObject contentObject) {
        this.contentObject = contentObject;
    }

    public void setShareCallback(ShareCallback callback) {
        shareCallback = callback;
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
    protected void onFullscreenChanged() {
        super.onFullscreenChanged();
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
        // A reset hides the share button too, though setShareVisibility acts only in full screen.
        setShareVisibility(false);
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
        miniProgress.setVisibility(visible ? GONE : VISIBLE);
        if (isPlaying()) {
            startButton.setVisibility(visible && shouldShowStartButton() ? VISIBLE : GONE);
        } else {
            startButton.setVisibility(visible ? VISIBLE : GONE);
        }
        topLayout.setVisibility(isFullscreen() && visible ? VISIBLE : GONE);
        // The title follows the top bar, so it shows only in full screen with the controls
        // visible.
        titleView.setVisibility(topLayout.getVisibility());
        setShareVisibility(visible);
    }

    @Override
    protected void setFullscreenShrinkButton(PPVideoView playerView) {
        // do nothing
    }

    private void setShareVisibility(boolean visible) {
        // The share button's visibility is never changed here for inline instances.
        if (shareButton != null && isFullscreen()) {
            shareButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void onShareClick(View view) {
        // Taps that CallGuard reports as repeated never reach the listener; with no listener set,
        // a tap does nothing.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        if (shareListener != null) {
            shareListener.onShare(this);
        }
    }

    /**
     * 绑定视图ids
     */
    public void bindViews(View root) {
        shareButton = root.findViewById(R.id.lvv_share);
        miniProgress = root.findViewById(R.id.pp_progress_mini);
        titleView = root.findViewById(R.id.pp_title);

        if (shareButton != null) {
            shareButton.setOnClickListener(this::onShareClick);
        }
    }

    /**
     * 设置全屏的分享监听器
     */
    public void setFullscreenShareListener(ShareListener listener) {
        this.shareListener = listener;
    }

    public interface ShareListener {
        void onShare(PPVideoView videoView);
    }

    @Override
    public void copyStateTo(PPVideoView playerView) {
        super.copyStateTo(playerView);
        // Only another PaperVideoViewNext receives the share listener and title text; the target's
        // titleView is used without a null check.
        if (playerView instanceof PaperVideoViewNext) {
            ((PaperVideoViewNext) playerView).shareListener = shareListener;
            ((PaperVideoViewNext) playerView).titleView.setText(titleView.getText());
        }
    }

    @Override
    public PPVideoView createFullscreenView() {
        // A completed video gets the superclass's fullscreen view; otherwise FullscreenHelper
        // builds a portrait fullscreen view with the content object and share callback.
        if (isCompleted()) {
            return super.createFullscreenView();
        }
        return FullscreenHelper.openFullscreen(this, contentObject, shareCallback);
    }

    @Override
    public PaperVideoViewNext getPendingPlayer() {
        // The cast throws ClassCastException if the superclass returns any other player type.
        return (PaperVideoViewNext) super.getPendingPlayer();
    }

    @Override
    protected PPVideoView createCopy() {
        // The copy gets no attributes, style 0 and the fullscreen flag set to true.
        return new PaperVideoViewNext(context, null, 0, true);
    }
}
