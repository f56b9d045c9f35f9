/*
 * Hands a portrait fullscreen player to a newly started activity and later puts it back. launch
 * swaps the live player for a bitmap snapshot of itself and tags the player with that snapshot.
 * restore re-adds the player, and after the next layout pass restores its layout and drops the
 * snapshot. The player sits in a static weak reference, so setPortrait on one instance affects
 * launch, restore and isAttached on every instance.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content.transition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.video.PaperVideoViewFullscreenPortrait;

import com.blankj.utilcode.util.ImageUtils;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoViewNext;

import java.lang.ref.WeakReference;

/**
 * 竖版视频全屏动画
 */
public class PortraitVideoTransition {
    /**
     * Static so that a later instance can find the player again in restore; weak so that holding
     * it does not keep the view or its context alive.
     */
    private static WeakReference<PaperVideoViewFullscreenPortrait> portraitRef;
    private final Activity activity;
    private PPVideoViewNext normalPlayer;

    private PortraitVideoTransition(Activity activity) {
        this.activity = activity;
    }

    public static PortraitVideoTransition create(Activity activity) {
        return new PortraitVideoTransition(activity);
    }

    public PortraitVideoTransition setPortrait(PaperVideoViewFullscreenPortrait portrait) {
        portraitRef = new WeakReference<>(portrait);
        return this;
    }

    /**
     * If no player was set, or it has been collected, only the activity is started.
     */
    public void launch(Intent intent) {
        PaperVideoViewFullscreenPortrait portrait = portraitRef != null ? portraitRef.get() : null;
        if (portrait != null) {
            // 用截图替换当前页面中的全屏播放器
            Context context = portrait.getContext();
            ImageView imageView = new ImageView(context);
            portrait.showReplacement();
            // showReplacement runs before view2Bitmap, so the snapshot captures the player in its
            // replacement state.
            Bitmap bitmap = ImageUtils.view2Bitmap(portrait);
            imageView.setImageBitmap(bitmap);
            ViewGroup contentView = ContextUtils.getContentView(context);
            // The snapshot gets the player's current pixel size so it covers the same area once
            // the player is removed.
            contentView.addView(imageView, new ViewGroup.LayoutParams(portrait.getWidth(), portrait.getHeight()));
            contentView.removeView(portrait);
            // This tag is the marker restore checks, and restoreView uses it to find the snapshot.
            portrait.setTag(R.id.tag_video_trans_temp, imageView);
        }
        activity.startActivity(intent);
        // Zero ids turn off both window animations, so the swap is not visible.
        activity.overridePendingTransition(0, 0);
    }

    public PortraitVideoTransition setNormalPlayer(PPVideoViewNext videoView) {
        this.normalPlayer = videoView;
        return this;
    }

    /**
     * Returns true only when the player is still reachable and carries the snapshot tag from
     * launch. setNormalPlayer must come first, because the content view is looked up from that
     * player's context.
     */
    public boolean restore() {
        if (portraitRef == null) {
            return false;
        }
        PaperVideoViewFullscreenPortrait portrait = portraitRef.get();
        if (portrait != null) {
            // 已经装入截图
            View imageView = (View) portrait.getTag(R.id.tag_video_trans_temp);
            if (imageView == null) {
                return false;
            }
            // 将全屏播放器添加回来
            ViewGroup contentView = ContextUtils.getContentView(normalPlayer.getContext());
            contentView.addView(portrait, new ViewGroup.LayoutParams(-1, -1));
            portrait.setTag(R.id.tag_normal_player, normalPlayer);
            // 播放界面已经布局，将播放界面装入容器
            portrait.post(() -> restoreView(portrait, imageView));
            return true;
        }
        return false;
    }

    /**
     * Clearing the tag makes a second restore return false until launch runs again.
     */
    private static void restoreView(PaperVideoViewFullscreenPortrait portrait, View imageView) {
        portrait.restoreLayout(false);
        if (imageView.getParent() instanceof ViewGroup) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        portrait.setTag(R.id.tag_video_trans_temp, null);
    }

    /**
     * True only while the stored player is still referenced and attached to a window.
     */
    public static boolean isAttached() {
        return portraitRef != null && portraitRef.get() != null && ViewCompat.isAttachedToWindow(portraitRef.get());
    }
}
