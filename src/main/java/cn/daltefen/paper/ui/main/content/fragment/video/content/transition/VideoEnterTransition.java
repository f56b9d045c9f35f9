/*
 * Plays an entry animation from the snapshot image and temporary player that VideoSnapshotLauncher
 * leaves in VideoTransitionInfo's static state. start rebuilds the source rectangle from the
 * bundle and gives up if anything is missing. Otherwise it lays an inflated overlay over the
 * content view. The snapshot is cut at the source video's bottom edge into two pieces that slide
 * apart, while a temporary player grows from the source size to a full-width 16:9 box. When a
 * slide ends or is cancelled, playback state is copied into the real player, the overlay is
 * removed and the shared state is cleared.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.video.factory.FullscreenHelper;
import cn.daltefen.paper.util.display.AdTracker;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewNext;

public class VideoEnterTransition {
    private final Context context;
    /**
     * The player that finally receives playback state; setVideoView must be called before start.
     */
    private PPVideoViewNext videoView;

    private VideoEnterTransition(Context context) {
        this.context = context;
    }

    public static VideoEnterTransition create(Context context) {
        return new VideoEnterTransition(context);
    }

    public VideoEnterTransition setVideoView(PPVideoViewNext videoView) {
        this.videoView = videoView;
        return this;
    }

    /**
     * Returns false without touching any view when a bundle value is missing or the shared
     * snapshot, player or thumb is gone.
     */
    public boolean start(Bundle bundle) {
        VideoTransitionInfo transitionInfo = new VideoTransitionInfo(context, bundle);
        if (transitionInfo.isIncomplete()) {
            return false;
        }
        // The real player loads its thumbnail from the thumb URL carried in the bundle.
        videoView.setThumbLoader(view -> loadCoverImage(transitionInfo, view));
        showTransitionLayout(context, transitionInfo);
        return true;
    }

    private static void loadCoverImage(VideoTransitionInfo transitionInfo, ImageView imageView) {
        ImageLoader.getInstance().loadUrl(transitionInfo.getThumb(), imageView, ImageLoader.videoDefaultOptions());
    }

    private void showTransitionLayout(Context context, VideoTransitionInfo transitionInfo) {
        // 把缩放过渡布局添加到内容容器中
        View transitionView = LayoutInflater.from(context).inflate(R.layout.layout_trans_video_normal, null);
        View guideLine = transitionView.findViewById(R.id.guide_line);
        ImageView imageTop = transitionView.findViewById(R.id.image_top);
        ImageView imageBottom = transitionView.findViewById(R.id.image_bottom);
        View layoutTop = transitionView.findViewById(R.id.layout_image_top);
        PPVideoView videoTemp = transitionView.findViewById(R.id.video_temp);
        videoTemp.setThumbLoader(view -> loadThumbnail(transitionInfo, view));

        // 拆分位图为两部分
        Bitmap imageBitmap = ((BitmapDrawable) VideoTransitionInfo.getImage().getDrawable()).getBitmap();
        int guidePosition = Math.max(0, Math.min(transitionInfo.getTop() + transitionInfo.getHeight(), imageBitmap.getHeight() - 1));
        ConstraintLayout.LayoutParams guideParams = (ConstraintLayout.LayoutParams) guideLine.getLayoutParams();
        // The guideline splits the overlay at the same row, so both pieces line up with the
        // snapshot before they move.
        guideParams.guideBegin = guidePosition;
        Bitmap topBitmap = ImageUtils.clip(imageBitmap, 0, 0, imageBitmap.getWidth(), guidePosition);
        Bitmap bottomBitmap = ImageUtils.clip(imageBitmap, 0, guidePosition, imageBitmap.getWidth(), imageBitmap.getHeight() - guidePosition);
        imageTop.setImageBitmap(topBitmap);
        imageBottom.setImageBitmap(bottomBitmap);

        // 在视频播放器需要放大的位置添加一个占位视频包含封面
        ViewGroup contentView = ContextUtils.getContentView(context);
        // Index -1 appends the overlay above the existing children.
        contentView.addView(transitionView, -1);
        // The top piece's lower edge moves from top+height to the top offset plus the full-width
        // 16:9 height. For example, on a 1080-wide screen with offset 0, top 300 and height 200,
        // it moves by -300+0+(607-200) = 107, from row 500 to 607. The bottom piece moves down by
        // its own height.
        animateSlide(transitionView, layoutTop, imageBottom, -transitionInfo.getTop() + AdTracker.getTopOffset() + (ScreenUtils.getScreenWidth() * 9 / 16 - transitionInfo.getHeight()), imageBitmap.getHeight() - guidePosition);
        expandVideo(transitionInfo, videoTemp);
    }

    private static void loadThumbnail(VideoTransitionInfo transitionInfo, ImageView imageView) {
        ImageLoader.getInstance().loadUrl(transitionInfo.getThumb(), imageView, ImageLoader.videoDefaultOptions());
    }

    /**
     * The slides start on the overlay's pre-draw, after layout. The listener is wrapped in
     * LineCountListener together with the overlay view.
     */
    private void animateSlide(View transitionView, View topView, View bottomView, int slideTop, int slideBottom) {
        // 视频封面滑动动画，移除过渡布局
        transitionView.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(transitionView, new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Both slides share this listener, so each slide's end or cancel calls
                // removeTransitionView.
                Animator.AnimatorListener listener = new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        removeTransitionView(transitionView);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        removeTransitionView(transitionView);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                };
                // 350 ms with deceleration, the same as the player growth in expandVideo.
                topView.animate()
                        .translationY(slideTop)
                        .setDuration(350)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(listener)
                        .start();
                bottomView.animate().
                        translationY(slideBottom)
                        .setDuration(350)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(listener)
                        .start();
                return true;
            }
        }));
    }

    /**
     * The temporary player starts at the source video's pixel size. It takes over the shared
     * playback state and then becomes the shared player, which isPlaying and the final sync read.
     */
    private void expandVideo(VideoTransitionInfo transitionInfo, PPVideoView videoTemp) {
        // 视频放大动画
        ViewGroup.LayoutParams layoutParams = videoTemp.getLayoutParams();
        layoutParams.width = transitionInfo.getWidth();
        layoutParams.height = transitionInfo.getHeight();
        videoTemp.setLayoutParams(layoutParams);
        FullscreenHelper.syncPlayerState(VideoTransitionInfo.getVideoView(), videoTemp);
        VideoTransitionInfo.setVideoView(videoTemp);

        // 播放器放大
        ValueAnimator valueAnimatorW = ValueAnimator.ofInt(layoutParams.width, ScreenUtils.getScreenWidth());
        valueAnimatorW.addUpdateListener(animation -> updateWidth(layoutParams, videoTemp, animation));
        ValueAnimator valueAnimatorH = ValueAnimator.ofInt(layoutParams.height, ScreenUtils.getScreenWidth() * 9 / 16);
        valueAnimatorH.addUpdateListener(animation -> updateHeight(layoutParams, videoTemp, animation));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(valueAnimatorW, valueAnimatorH);
        animatorSet.setDuration(350);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Each animator writes one dimension into the shared params object and reapplies it to request
     * a new layout.
     */
    private static void updateWidth(ViewGroup.LayoutParams layoutParams, PPVideoView videoTemp, ValueAnimator animation) {
        layoutParams.width = (int) animation.getAnimatedValue();
        videoTemp.setLayoutParams(layoutParams);
    }

    private static void updateHeight(ViewGroup.LayoutParams layoutParams, PPVideoView videoTemp, ValueAnimator animation) {
        layoutParams.height = (int) animation.getAnimatedValue();
        videoTemp.setLayoutParams(layoutParams);
    }

    /**
     * Playback moves from the shared temporary player to the real one before the overlay is
     * removed; clear then removes the snapshot view.
     */
    private void removeTransitionView(View transitionView) {
        FullscreenHelper.syncPlayerState(VideoTransitionInfo.getVideoView(), videoView);
        if (transitionView.getParent() != null) {
            ((ViewGroup) transitionView.getParent()).removeView(transitionView);
        }
        VideoTransitionInfo.clear();
    }

    /**
     * Reflects the temporary player during a transition, and is false once clear has run.
     */
    public static boolean isPlaying() {
        PPVideoView videoView = VideoTransitionInfo.getVideoView();
        return videoView != null && videoView.isPlaying();
    }
}
