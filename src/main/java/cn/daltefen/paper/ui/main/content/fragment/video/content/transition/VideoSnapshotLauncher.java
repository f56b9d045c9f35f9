/*
 * Freezes the current screen and starts another activity with a cover transition. launch draws the
 * content view and the current video frame into a bitmap and lays that image over the content
 * view. It copies the player's state into a detached temporary player, stores both in
 * VideoTransitionInfo's static fields, and puts the video's screen position, measured size and
 * thumb into the intent extras. The setters must be called before launch, since each step uses the
 * video view.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content.transition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.daltefen.paper.lib.video.factory.FullscreenHelper;

import com.blankj.utilcode.util.ScreenUtils;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

/**
 * 封面过渡动画-截图
 */

public class VideoSnapshotLauncher {
    private final Activity activity;
    private PPVideoView videoView;
    private String thumb;

    private VideoSnapshotLauncher(Activity activity) {
        this.activity = activity;
    }

    public static VideoSnapshotLauncher create(Activity activity) {
        return new VideoSnapshotLauncher(activity);
    }

    public VideoSnapshotLauncher setVideoView(PPVideoView videoView) {
        this.videoView = videoView;
        return this;
    }

    public VideoSnapshotLauncher setThumb(String thumb) {
        this.thumb = thumb;
        return this;
    }

    /**
     * The overlay and shared state are set before startActivity, so the next screen finds them as
     * soon as it starts.
     */
    public void launch(Intent intent) {
        moveVideoToOverlay(activity, videoView);
        intent.putExtras(buildBundle(activity, videoView, thumb));
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    private Bundle buildBundle(Context context, PPVideoView videoView, String thumb) {
        int[] location = new int[2];
        videoView.getLocationOnScreen(location);
        // Screen x and y plus the measured size give the rectangle the next screen's animation
        // starts from.
        VideoTransitionInfo transitionInfo = new VideoTransitionInfo(context, location[0], location[1], videoView.getMeasuredWidth(), videoView.getMeasuredHeight(), thumb);
        return transitionInfo.toBundle();
    }

    private void moveVideoToOverlay(Context context, PPVideoView videoView) {
        // 容器截图
        ViewGroup contentView = ContextUtils.getContentView(context);
        Bitmap bitmap = captureSnapshot(contentView, videoView);
        ImageView imageView = addSnapshotView(context, bitmap);

        // This player is not attached to any layout; it only carries playback state to the next
        // screen.
        PPVideoView videoTemp = new PPVideoView(context);

        // 保存视频播放状态
        FullscreenHelper.syncPlayerState(videoView, videoTemp);
        VideoTransitionInfo.setVideoView(videoTemp);
        VideoTransitionInfo.setImage(imageView);
    }

    private ImageView addSnapshotView(Context context, Bitmap bitmap) {
        ViewGroup contentView = ContextUtils.getContentView(context);
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        // Index -1 adds the snapshot last, on top, filling the content view.
        contentView.addView(imageView,-1, new ViewGroup.LayoutParams(-1, -1));
        return imageView;
    }

    /**
     * Falls back to the screen size when the view has no size yet, so createBitmap never gets
     * zero.
     */
    private Bitmap captureSnapshot(View decorView, PPVideoView videoView) {
        int width = decorView.getWidth();
        if (width <= 0) {
            width = ScreenUtils.getScreenWidth();
        }
        int height = decorView.getHeight();
        if (height <= 0) {
            height = ScreenUtils.getScreenHeight();
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // The background is painted first, or white if there is none, and the view hierarchy is
        // drawn over it.
        Drawable drawable = decorView.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        decorView.draw(canvas);
        // DST_OVER paints the video frame only under the pixels already drawn, so it shows where
        // the views left the canvas transparent.
        Bitmap src = videoView.getBitmap();
        if (src != null) {
            int[] location = new int[2];
            videoView.getLocationOnScreen(location);
            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            // Centers the frame in the view. For example, a 608-high view with a 540-high frame at
            // screen y 200 draws it at y 234.
            float left = (videoView.getWidth() - src.getWidth()) / 2F;
            float top = (videoView.getHeight() - src.getHeight()) / 2F;
            canvas.drawBitmap(src, location[0] + left, location[1] + top, paint);
        }
        canvas.save();
        canvas.restore();

        return bitmap;
    }
}
