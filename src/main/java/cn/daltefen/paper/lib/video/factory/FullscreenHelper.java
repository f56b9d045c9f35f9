/*
 * Switches playback between an inline PPVideoView and a PaperVideoViewFullscreenPortrait overlaid
 * on the window's decor view. openFullscreen builds the overlay and binds list or single content
 * and a share callback. enterFullscreen then adds it to the decor view, copies the player's state
 * and listeners into it, and tags it with the inline player and the action-bar flag.
 * exitFullscreen reads those tags, restores the action bar if needed and animates the overlay's
 * scale layout back onto the inline player. It copies state back and removes the overlay once the
 * animation ends.
 */
package cn.daltefen.paper.lib.video.factory;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.lib.video.PaperVideoViewFullscreenPortrait;
import cn.daltefen.paper.lib.video.share.ShareCallback;
import cn.daltefen.paper.util.display.AdTracker;

import com.blankj.utilcode.util.ScreenUtils;
import com.bratetia.player.VideoManager;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

/**
 * 全屏/小屏切换的通用辅助工具类。
 */

public class FullscreenHelper {

    // ===================
    // 全屏切换动画
    // ===================

    /**
     * 进入全屏：创建竖屏全屏视图，并加入到根布局中。
     *
     * @param player               调用全屏的视图
     * @param listContObject       列表内容
     * @param shareCallback        分享
     * @return 将要进入的全屏视图
     */
    public static PPVideoView openFullscreen(PPVideoView player, ListContObject listContObject, ShareCallback shareCallback) {
        PaperVideoViewFullscreenPortrait fullscreenView = new PaperVideoViewFullscreenPortrait(player.getContext());
        fullscreenView.bindListContent(listContObject);
        fullscreenView.setShareCallback(shareCallback);
        return FullscreenHelper.enterFullscreen(player, fullscreenView);
    }

    public static PPVideoView openFullscreen(PPVideoView player, ContentObject contentObject, ShareCallback shareCallback) {
        PaperVideoViewFullscreenPortrait fullscreenView = new PaperVideoViewFullscreenPortrait(player.getContext());
        fullscreenView.bindContent(contentObject);
        fullscreenView.setShareCallback(shareCallback);
        return FullscreenHelper.enterFullscreen(player, fullscreenView);
    }

    /**
     * 进入全屏
     *
     * @param player     当前视图
     * @param fullscreen 将要进入的全屏视图。
     */
    public static PPVideoView enterFullscreen(PPVideoView player, PaperVideoViewFullscreenPortrait fullscreen) {
        Context ctx = player.getContext();
        // The returned flag is stored on the fullscreen view and read by exitFullscreen to decide
        // whether to call showActionBar.
        boolean hideActionBar = ContextUtils.hideActionBar(ctx);
        if (AdTracker.isTopOffsetNeeded()) {
            // The scale layout's params are cast to FrameLayout.LayoutParams, and its top margin
            // takes AdTracker's offset when one is needed.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fullscreen.getScaleLayout().getLayoutParams();
            layoutParams.topMargin = AdTracker.getTopOffset();
        }

        ViewGroup decorView = ContextUtils.getDecorView(ctx);
        // Index -1 appends the overlay after the decor view's existing children, so it draws on
        // top and fills the decor view.
        decorView.addView(fullscreen, -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // This tag marks the overlay currently shown; the exit animation's onAnimationEnd clears
        // it.
        decorView.setTag(R.id.tag_id_fullscreen, fullscreen);

        ContextUtils.prepareEnterAnimation(player, fullscreen);
        player.postDelayed(() -> showOptionsAnimated(fullscreen), 150);

        player.copyStateTo(fullscreen);

        // The inline player's play and prepare-end listeners are added to the fullscreen view as
        // well.
        fullscreen.addPlayListeners(player.getPlayListeners());
        fullscreen.addPrepareEndListeners(player.getPrepareEndListeners());

        fullscreen.setId(R.id.tag_id_fullscreen);

        // used for roll back
        fullscreen.setTag(R.id.tag_normal_player, player);
        // exitFullscreen reads this together with the player tag, and it returns early when the
        // player tag is missing.
        fullscreen.setTag(R.id.tag_hide_actionbar, hideActionBar);
        return fullscreen;
    }

    private static void showOptionsAnimated(PaperVideoViewFullscreenPortrait fullscreen) {
        View layoutOptions = fullscreen.getLayoutOptions();
        layoutOptions.setVisibility(View.VISIBLE);
        //动画渐变出现layoutOptions.
        ObjectAnimator.ofFloat(layoutOptions, "alpha", 0.0f, 1.0f).setDuration(150).start();
    }

    /**
     * 退出全屏
     */
    public static void exitFullscreen(PaperVideoViewFullscreenPortrait fullscreen) {
        Context ctx = fullscreen.getContext();
        PPVideoView player = (PPVideoView) fullscreen.getTag(R.id.tag_normal_player);
        // A view not set up by enterFullscreen has no player tag, so exit does nothing and the
        // overlay stays in place.
        if (player == null) {
            return;
        }
        if ((Boolean) fullscreen.getTag(R.id.tag_hide_actionbar)) {
            ContextUtils.showActionBar(ctx);
        }
        animateBackToNormal(fullscreen, player);
    }

    private static void animateBackToNormal(PaperVideoViewFullscreenPortrait fullscreen, PPVideoView player) {
        View view = fullscreen.getScaleLayout();
        // Only scaleX is read, and it is used for both width and height.
        float scale = view.getScaleX();
        int width = view.getWidth();
        int height = view.getHeight();
        // Converts the scaled, translated box into plain margins and size, as for scaling about
        // the view's centre: width 1080, height 1920, scale 0.5 and no translation give 540 by
        // 960, with the margins grown by 270 and 480.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();

        // update parameters
        lp.width = (int) (width * scale);
        lp.height = (int) (height * scale);
        lp.leftMargin += (int) (view.getTranslationX() + width * (1 - scale) / 2F);
        lp.topMargin += (int) (view.getTranslationY() + height * (1 - scale) / 2F);

        // 按视频画面的实际大小修正位置与大小
        int textureWidth = (int) (fullscreen.getTextureViewWidth() * scale);
        // Shrinks the box to the scaled picture and centres it: a 540-wide box holding a 500-wide
        // picture gets its left margin raised by 20 and its width set to 500. The height is
        // checked only when the width already fits.
        int textureHeight = (int) (fullscreen.getTextureViewHeight() * scale);
        if (textureWidth < lp.width) {
            lp.leftMargin += (lp.width - textureWidth) / 2;
            lp.width = textureWidth;
        } else if (textureHeight < lp.height) {
            lp.topMargin += (lp.height - textureHeight) / 2;
            lp.height = textureHeight;
        }
        view.setLayoutParams(lp);

        int currentWidth = player.getWidth();
        int currentHeight = player.getHeight();
        // An unmeasured inline player falls back to the screen width and a 16:9 height, so 1080
        // wide gives 607 high.
        if (currentWidth <= 0) {
            currentWidth = ScreenUtils.getScreenWidth();
        }
        if (currentHeight <= 0) {
            // 默认比例16:9
            currentHeight = (int) (currentWidth * (9.0f / 16));
        }

        // 恢复缩放，设置 宽、高为目标大小
        ViewGroup.LayoutParams thumbParams = fullscreen.getThumb().getLayoutParams();
        // The thumbnail's layout params take the target size and are applied to the scale layout.
        // Scale and translation then go back to identity, so margins and size alone position it.
        thumbParams.width = currentWidth;
        thumbParams.height = currentHeight;
        view.setLayoutParams(thumbParams);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);

        int[] windowLocation = new int[2];
        // The animation ends at the inline player's top-left corner in window coordinates.
        player.getLocationInWindow(windowLocation);

        // All four animators start from the box computed above and share one params object; each
        // update writes one field and reapplies the params, and together they run for 300 ms with
        // deceleration.
        ValueAnimator leftMargin = ValueAnimator.ofInt(lp.leftMargin, windowLocation[0]);
        leftMargin.addUpdateListener(animator -> updateLeftMargin(lp, view, animator));

        ValueAnimator topMargin = ValueAnimator.ofInt(lp.topMargin, windowLocation[1]);
        topMargin.addUpdateListener(animator -> updateTopMargin(lp, view, animator));

        ValueAnimator textureViewWidth = ValueAnimator.ofInt(lp.width, currentWidth);
        textureViewWidth.addUpdateListener(animator -> updateWidth(lp, view, animator));

        ValueAnimator textureViewHeight = ValueAnimator.ofInt(lp.height, currentHeight);
        textureViewHeight.addUpdateListener(animator -> updateHeight(lp, view, animator));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(leftMargin, topMargin, textureViewWidth, textureViewHeight);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // At the start, the scale layout's first child is made visible when the fullscreen
                // view has a thumb; the cast assumes the scale layout is a ViewGroup.
                if (fullscreen.getThumb() != null) {
                    ((ViewGroup) view).getChildAt(0).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 回归到页面，并重置全屏状态
                fullscreen.copyStateTo(player);
                // State is copied back to the inline player before the overlay is removed from the
                // decor view and its tag is cleared.
                ViewGroup decorView = ContextUtils.getDecorView(player.getContext());
                decorView.removeView(fullscreen);
                decorView.setTag(R.id.tag_id_fullscreen, null);
                // The bottom controls are shown again if the inline player is playing or
                // buffering; otherwise they stay as copied.
                if (VideoManager.getInstance().isViewPlaying(player)) {
                    player.setBottomVisibility(true);
                } else if (VideoManager.getInstance().isViewBuffering(player)) {
                    player.setBottomVisibility(true);
                }
            }
        });
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    private static void updateLeftMargin(FrameLayout.LayoutParams lp, View view, ValueAnimator animator) {
        int leftMargin = (int) animator.getAnimatedValue();
        lp.leftMargin = leftMargin;
        view.setLayoutParams(lp);
    }

    private static void updateTopMargin(FrameLayout.LayoutParams lp, View view, ValueAnimator animator) {
        int topMargin = (int) animator.getAnimatedValue();
        lp.topMargin = topMargin;
        view.setLayoutParams(lp);
    }

    private static void updateWidth(FrameLayout.LayoutParams lp, View view, ValueAnimator animator) {
        int width = ((int) animator.getAnimatedValue());
        lp.width = width;
        view.setLayoutParams(lp);
    }

    private static void updateHeight(FrameLayout.LayoutParams lp, View view, ValueAnimator animator) {
        int height = (int) animator.getAnimatedValue();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * @param target 内容视图
     * @param player 播放控制器视图
     */
    public static void syncPlayerState(PPVideoView target, PPVideoView player) {
        // Either view being null makes this a no-op.
        if (target == null || player == null) {
            return;
        }
        // Read before copyStateTo, so the player ends with the target's bottom-controls visibility
        // whatever the copy sets.
        boolean isBottomVisible = target.isBottomVisible();
        target.copyStateTo(player);
        player.setBottomVisibility(isBottomVisible);
    }

    public static boolean isHighResolution(VideoItem videoItem) {
        return isHighResolution(videoItem.getWidth(), videoItem.getHeight());
    }

    public static boolean isHighResolution(int width, int height) {
        // Either side counts: 7680 by 4320 gives true, and 3840 by 2160 gives false.
        return width >= 7680 || height >= 7680;
    }
}
