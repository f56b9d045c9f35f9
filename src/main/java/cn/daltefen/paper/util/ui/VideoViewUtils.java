/*
 * Connects app screens to the video player. It registers Warning4GFragment as the player's warning
 * listener and links a tiny player to the nearest refresh header above it. It also handles back
 * presses by leaving fullscreen playback with a collapse animation.
 */
package cn.daltefen.paper.util.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.video.Warning4GFragment;

import com.bratetia.player.VideoManager;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.view.PPAutoTinyView;
import com.scwang.smart.refresh.header.PaperClassicsHeader;

public class VideoViewUtils {

    public static void registerNetworkWarning() {
        VideoManager.getInstance().setWarningListener(Warning4GFragment::showIfNeeded);
    }

    public static void attachTinyViewToHeader(ViewParent parent, PPAutoTinyView tinyView) {
        // Climbs the parent chain, checking only the direct children at each level. The first
        // PaperClassicsHeader found gets the tiny view's onHeaderChanged as a height listener. The
        // climb stops silently at a null or non-ViewGroup parent.
        if (parent == null || !(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup root = (ViewGroup) parent;
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof PaperClassicsHeader) {
                ((PaperClassicsHeader) child).addHeaderHeightListener(tinyView::onHeaderChanged);
                return;
            }
        }
        attachTinyViewToHeader(root.getParent(), tinyView);
    }

    public static boolean isVideoFullscreen(Context context) {
        // exitFullscreenVideo runs only when ContextUtils.onBackPressed returns false.
        return ContextUtils.onBackPressed(context) || exitFullscreenVideo(context);
    }

    public static boolean exitFullscreenVideo(Context context) {
        View fullscreenContainer = ContextUtils.getContentView(context).findViewById(R.id.layout_fullscreen_video);
        // A missing or not-visible container means no fullscreen video is showing, so the back
        // press is not consumed.
        if (fullscreenContainer == null || fullscreenContainer.getVisibility() != View.VISIBLE) {
            return false;
        }
        final PPVideoView video = fullscreenContainer.findViewById(R.id.fullscreen_video);
        // The container's tag must hold the View to collapse back into. True is returned at once,
        // before the animation ends. Exiting fullscreen, hiding the container and notifying all
        // happen in onAnimationEnd.
        ViewAnimUtils.collapseWithScale(((View) fullscreenContainer.getTag()), fullscreenContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                video.exitFullScreen();
                fullscreenContainer.setVisibility(View.INVISIBLE);
                ContextUtils.notifyExitFullScreen(context);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return true;
    }

}
