/*
 * Plays a video in a portrait fullscreen view with title, praise, comment and share controls, and
 * lets the user drag it down to leave. The DownQuitLinearLayout reports drags and flings to onDrag
 * and onFling. Dragging down shrinks and moves the video layer, fades the background and pauses
 * playback. A fling either springs the layer back through animateScaleBack, which resumes
 * playback, or leaves through restoreLayout, which calls FullscreenHelper.exitFullscreen.
 * bindListContent or bindContent fills the overlay, and title and comment taps open the detail
 * page only for a bound list item, carrying the current play position.
 */
package cn.daltefen.paper.lib.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.math.MathUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.lib.video.factory.FullscreenHelper;
import cn.daltefen.paper.lib.video.share.ShareCallback;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.preview.view.DownQuitLinearLayout;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.debug.DebugUtils;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.StringUtils;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

public class PaperVideoViewFullscreenPortrait extends PPVideoView implements DownQuitLinearLayout.Callback {
    public DownQuitLinearLayout quitLayout;
    public ProgressBar progressBar;
    public View layoutOptions;
    public TextView titleView;
    public PostPraiseView praiseView;
    public ImageView commentButton;
    public TextView commentCount;
    public View background;
    public View scaleLayout;
    public ImageView surfaceReplacement;
    private ShareCallback shareCallback;
    protected ListContObject listContent;
    protected ContentObject contentObject;
    /**
     * Set when a drag pauses playback; animateScaleBack resumes and clears it only when set, so a
     * video that was already paused stays paused.
     */
    protected boolean closing;
    protected View shareButton;

    public PaperVideoViewFullscreenPortrait(Context context) {
        this(context, null);
    }

    public PaperVideoViewFullscreenPortrait(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperVideoViewFullscreenPortrait(Context context, AttributeSet attrs, int defStyleAttr) {
        // Every constructor reaches the base class with the copy flag set to true.
        super(context, attrs, defStyleAttr, true);
    }

    protected void initExtra() {
    }

    @Override
    protected void initViews() {
        super.initViews();
        // View lookups and click wiring happen after the base class's initViews; quitLayout then
        // sends its drag and fling callbacks to this view.
        bindViews(this);
        // The range is 0..10000 because updateProgress copies the seek bar's raw value into this
        // bar.
        progressBar.setMax(10000);
        quitLayout.setCallback(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        startButton.setSelected(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.video_view_portrait;
    }

    @Override
    public void onShow() {
        super.onShow();
        startButton.setSelected(true);
        // Show, deselect and release all leave the mini bar visible; onHideProgress is what hides
        // it.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeselect() {
        super.onDeselect();
        startButton.setSelected(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRestore() {
        super.onRestore();
        if (shouldShowStartButton()) {
            startButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
        startButton.setSelected(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideProgress() {
        super.onHideProgress();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSurfaceClick() {
        // Taps only toggle the controls; the base handling is not called.
        toggleControls();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The tag must hold a Boolean, because the cast unboxes it; when it is true, regaining
        // focus hides the action bar again.
        if ((boolean) getTag(R.id.tag_hide_actionbar) && hasFocus) {
            ContextUtils.hideActionBar(context);
        }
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
        // The bottom bar stays hidden even when controls are shown, and the mini bar is kept
        // visible in its place.
        bottomLayout.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void showOptions() {
        // Showing the options means leaving fullscreen: restoreLayout pauses a playing video and
        // exits.
        restoreLayout(true);
    }

    @Override
    public void onDrag(float x, float y, float deltaX, float deltaY) {
        // Downward drags shrink the layer; upward drags only move it.
        if (deltaY >= 0) {
            float w = scaleLayout.getWidth();
            float h = scaleLayout.getHeight();
            // Scale falls by 1.5 times the drag's share of the height and stops at 0.5. Example: a
            // drag of 200 on a height of 1000 gives 1 - 0.3 = 0.7, and the floor is reached at a
            // third of the height.
            float scale = Math.max(0.5f, 1 - deltaY * 2 / h * 0.75f);
            // In debug mode the phone vibrates each time the scale crosses 0.75, the threshold
            // onFling uses to choose between leaving and springing back.
            if (DebugUtils.isDebug()) {
                Vibrator vibrator = ((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE));
                if (scale < 0.75f){
                    if (scaleLayout.getScaleX() >= 0.75f){
                        vibrator.vibrate(50);
                    }
                }else {
                    if (scaleLayout.getScaleX() < 0.75f){
                        vibrator.vibrate(50);
                    }
                }
            }
            scaleLayout.setScaleX(scale);
            scaleLayout.setScaleY(scale);
            // The layer scales around its centre, which moves the touched point toward the centre
            // by (centre - touch) * (1 - scale); subtracting that keeps the content under the
            // finger. Example: touch at x 100 on width 1000 with scale 0.7 reduces deltaX by 400 *
            // 0.3 = 120.
            deltaX -= (w / 2 - x) * (1 - scale);
            deltaY -= (h / 2 - y) * (1 - scale);
            scaleLayout.setTranslationX(deltaX);
            scaleLayout.setTranslationY(deltaY);
            // The background fades with the square of the scale and the overlays with its fourth
            // power, so the controls fade first. Example: scale 0.7 gives background alpha 0.49
            // and overlay alpha 0.24.
            background.setAlpha((float) Math.pow(scale, 2));
            topLayout.setAlpha((float) Math.pow(scale, 4));
            layoutOptions.setAlpha((float) Math.pow(scale, 4));
        } else {
            scaleLayout.setTranslationX(deltaX);
            scaleLayout.setTranslationY(deltaY);
        }
        if (isPlaying()) {
            // Pause when drag to quit
            closing = true;
            pause();
        }
    }

    @Override
    public void onFling(int yVelocity) {
        // A slow fling leaves only when the layer is already below 0.75 scale and otherwise
        // springs back; a velocity of 1000 or more always leaves.
        if (yVelocity < 1000) {
            if (scaleLayout.getScaleX() < 0.75f) {
                restoreLayout(true);
            } else {
                animateScaleBack();
            }
        } else {
            // speed enough, quit
            restoreLayout(true);
        }
    }

    /**
     * startAndJump only decides whether a playing video is paused first; the exit and the
     * animations run either way.
     */
    public void restoreLayout(boolean startAndJump) {
        if (isPlaying() && startAndJump) {
            pause();
        }
        FullscreenHelper.exitFullscreen(this);
        bottomLayout.setVisibility(View.VISIBLE);
        // Over 300 ms the background fades out, the bottom bar fades in and the start button grows
        // from the layer's current scale back to 1.
        ObjectAnimator backgroundAlpha = ObjectAnimator.ofFloat(background, "alpha", background.getAlpha(), 0);
        ObjectAnimator bottomAlpha = ObjectAnimator.ofFloat(bottomLayout, "alpha", bottomLayout.getAlpha(), 1);
        ObjectAnimator startScaleX = ObjectAnimator.ofFloat(startButton, "scaleX", scaleLayout.getScaleX(), 1);
        ObjectAnimator startScaleY = ObjectAnimator.ofFloat(startButton, "scaleY", scaleLayout.getScaleY(), 1);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(backgroundAlpha, bottomAlpha, startScaleX, startScaleY);
        set.setInterpolator(new LinearInterpolator());
        set.setDuration(300);
        set.start();
        // If playback never started, the player's visible parts are hidden instead, overriding the
        // bottom bar made visible above.
        if (getPlayState() == PlayState.NORMAL) {
            startButton.setVisibility(View.GONE);
            fullscreenButton.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            textureContainer.setVisibility(View.GONE);
        }
        // The portrait overlays are hidden in every case.
        topLayout.setVisibility(View.GONE);
        layoutOptions.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void animateScaleBack() {
        View v1 = scaleLayout;
        // Translation and scale return to rest while the background, top bar and options return to
        // full opacity.
        ObjectAnimator a1 = ObjectAnimator.ofFloat(v1, "translationX", v1.getTranslationX(), 0);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(v1, "translationY", v1.getTranslationY(), 0);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(v1, "scaleX", v1.getScaleX(), 1);
        ObjectAnimator a4 = ObjectAnimator.ofFloat(v1, "scaleY", v1.getScaleY(), 1);

        ObjectAnimator b1 = ObjectAnimator.ofFloat(background, "alpha", background.getAlpha(), 1);
        ObjectAnimator b2 = ObjectAnimator.ofFloat(topLayout, "alpha", topLayout.getAlpha(), 1);
        ObjectAnimator b3 = ObjectAnimator.ofFloat(layoutOptions, "alpha", layoutOptions.getAlpha(), 1);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(a1, a2, a3, a4, b1, b2, b3);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Only a video that onDrag paused is resumed.
                if (closing) {
                    closing = false;
                    // resume after restore layout
                    resume();
                }
            }
        });
        set.setInterpolator(new DecelerateInterpolator());
        // The ratio times 150 ms is clamped to 150..300 ms. Example: translationY 400 on a height
        // of 1000 gives 2, so 300 ms.
        set.setDuration((long) MathUtils.clamp(Math.abs(v1.getTranslationY()) / (v1.getHeight() / 5.0f) * 150f, 150f, 300f));
        set.start();
    }

    public View getScaleLayout() {
        return scaleLayout;
    }

    public void showReplacement() {
        // getBitmap supplies the current frame; with none, the replacement image is left as it
        // was.
        Bitmap bitmap = getBitmap();
        if (bitmap == null) {
            return;
        }

        surfaceReplacement.setImageBitmap(bitmap);
        surfaceReplacement.setVisibility(View.VISIBLE);
    }

    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    public View getLayoutOptions() {
        return layoutOptions;
    }

    /**
     * Title and comment taps work from listContent; bindContent does not set it, so those taps do
     * nothing for a view bound only through bindContent.
     */
    public void bindListContent(ListContObject listContObject) {
        this.listContent = listContObject;

        titleView.setText(listContObject.getName());
        String interactionNum = NumberParser.formatNumber(listContObject.getInteractionNum());
        commentCount.setText(interactionNum);

        // An empty formatted count selects the fill comment icon, a non-empty one the plain icon.
        commentButton.setImageResource(StringUtils.isEmpty(interactionNum) ?
                R.drawable.bottom_bar_ic_comment_video_fill : R.drawable.bottom_bar_ic_comment_video);
        // PaperCheckUtils.isOneV turns the item's close-praise value into the flag passed on as
        // closePraise.
        boolean closePraise = PaperCheckUtils.isOneV(listContObject.getClosePraise());
        praiseView.setHasPraised(listContObject.isPraised());
        praiseView.setSubmitBigData(true);
        praiseView.setListContObject(listContObject);
        praiseView.bindPraiseData(listContObject.getContId(), listContObject.getPraiseTimes(), closePraise, 0);
    }

    public void bindContent(ContentObject contentObject) {
        this.contentObject = contentObject;

        // Fills the same overlay as bindListContent, but from a ContentObject, which is stored in
        // contentObject.
        titleView.setText(contentObject.getName());
        String interactionNum = NumberParser.formatNumber(contentObject.getInteractionNum());
        commentCount.setText(interactionNum);

        commentButton.setImageResource(StringUtils.isEmpty(interactionNum) ?
                R.drawable.bottom_bar_ic_comment_video_fill : R.drawable.bottom_bar_ic_comment_video);
        boolean closePraise = PaperCheckUtils.isOneV(contentObject.getClosePraise());
        praiseView.setHasPraised(contentObject.getPraised());
        praiseView.setSubmitBigData(true);
        praiseView.setContentObject(contentObject);
        praiseView.bindPraiseData(contentObject.getContId(), contentObject.getPraiseTimes(), closePraise, 0);
    }

    /**
     * Looks up every overlay child inside the given view and wires the title, comment and share
     * taps; initViews passes this view itself.
     */
    public void bindViews(View view) {
        quitLayout = view.findViewById(R.id.vvp_down_quit_layout);
        progressBar = view.findViewById(R.id.pp_progress_mini);
        layoutOptions = view.findViewById(R.id.vpo_layout_options);
        titleView = view.findViewById(R.id.vpo_title);
        praiseView = view.findViewById(R.id.vpo_praise);
        commentButton = view.findViewById(R.id.vpo_comment);
        commentCount = view.findViewById(R.id.vpo_comment_num);
        background = view.findViewById(R.id.vvp_background);
        scaleLayout = view.findViewById(R.id.vvp_layout_scale);
        surfaceReplacement = view.findViewById(R.id.surface_replacement);
        shareButton = view.findViewById(R.id.vpo_share);

        titleView.setOnClickListener(this::onTitleClick);
        commentButton.setOnClickListener(this::onCommentClick);
        shareButton.setOnClickListener(this::onShareClick);
    }

    public void onTitleClick(View view) {
        // CallGuard drops repeated taps on the same view.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }

        if (listContent != null) {
            // The title tap passes toComment false; the comment tap passes true.
            openDetail(listContent, false);
        }
    }

    public void onCommentClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }

        if (listContent != null) {
            openDetail(listContent, true);
        }
    }

    public void onShareClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }

        if (shareCallback != null) {
            // Share is delegated to the callback from setShareCallback with this view as argument;
            // with none set the tap does nothing.
            shareCallback.onShare(this);
        }
    }

    private void openDetail(ListContObject listContObject, boolean toComment) {
        // The action bar hidden for fullscreen is shown again before the page opens, under the
        // same Boolean tag rule as onWindowFocusChanged.
        if ((boolean) getTag(R.id.tag_hide_actionbar)) {
            ContextUtils.showActionBar(context);
        }

        listContObject.setToComment(toComment);
        // The item carries the current position when playing or paused, and 0 otherwise.
        listContObject.setProgress(isPlaying() || isPaused() ? getCurrentPosition() : 0L);
        LogEvents.reportContentClick(listContObject);
        // The top activity hosts the new page, and this view and whether the connection is mobile
        // are passed along with the item.
        PageRouter.openFullscreenVideo(
                listContObject,
                ActivityStackManager.getTopActivity(),
                this,
                ConnectivityUtils.isMobile());
    }
}
