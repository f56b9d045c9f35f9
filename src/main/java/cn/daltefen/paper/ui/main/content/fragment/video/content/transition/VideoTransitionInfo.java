/*
 * Carries a video's on-screen rectangle and thumb between activities through a bundle. It also
 * holds static state shared with the next screen: the temporary player and a weak reference to the
 * snapshot image. Instance fields are fixed at construction. The static fields are set on the
 * launching side, read on the entry side and reset together by clear.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content.transition;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bratetia.player.video.PPVideoView;

import java.lang.ref.WeakReference;

public class VideoTransitionInfo {
    private final int top;
    private final int left;
    private final int width;
    private final int height;
    private final String thumb;

    /**
     * Static so both activities see the same player; it is held strongly until clear runs.
     */
    private static PPVideoView sharedVideoView;
    private static WeakReference<ImageView> imageRef;

    public VideoTransitionInfo(Context context, int left, int top, int width, int height, String thumb) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.thumb = thumb;
    }

    /**
     * A missing int reads as -1 and a missing thumb as empty; isIncomplete treats both as absent.
     */
    public VideoTransitionInfo(Context context, Bundle bundle) {
        top = bundle.getInt("com.calnolor.paper.top", -1);
        left = bundle.getInt("com.calnolor.paper.left", -1);
        width = bundle.getInt("com.calnolor.paper.width", -1);
        height = bundle.getInt("com.calnolor.paper.height", -1);
        thumb = bundle.getString("com.calnolor.paper.thumb", "");
    }

    /**
     * Writes the same keys the bundle constructor reads.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("com.calnolor.paper.left", left);
        bundle.putInt("com.calnolor.paper.top", top);
        bundle.putInt("com.calnolor.paper.width", width);
        bundle.putInt("com.calnolor.paper.height", height);
        bundle.putString("com.calnolor.paper.thumb", thumb);
        return bundle;
    }

    /**
     * True if any int is -1, the thumb is empty, or the static player or snapshot is unset or
     * collected.
     */
    public boolean isIncomplete() {
        return left == -1 || top == -1 || width == -1 || height == -1 || sharedVideoView == null || imageRef == null || imageRef.get() == null || StringUtils.isEmpty(thumb);
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * Needs imageRef to be set; start checks isIncomplete before its callers reach this.
     */
    public static ImageView getImage() {
        return imageRef.get();
    }

    public static void setImage(ImageView image) {
        imageRef = new WeakReference<>(image);
    }

    public static PPVideoView getVideoView() {
        return sharedVideoView;
    }

    public static void setVideoView(PPVideoView videoView) {
        sharedVideoView = videoView;
    }

    /**
     * Removes the snapshot from its parent if it still exists, then drops both static references,
     * so isIncomplete stays true until the launching side sets them again.
     */
    public static void clear() {
        if (imageRef != null && imageRef.get() != null) {
            ((ViewGroup) (imageRef.get().getParent())).removeView(imageRef.get());
        }
        imageRef = null;
        sharedVideoView = null;
    }
}
