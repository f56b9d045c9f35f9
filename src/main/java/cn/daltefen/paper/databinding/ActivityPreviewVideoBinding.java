/*
 * Binds a FrameLayout-rooted layout that holds a PPVideoView and an ImageView, giving callers
 * typed references to both. bind is the only way to build an instance. It looks up each child by
 * resource id, stops at the first one not found and throws a NullPointerException naming that id.
 * When both are found, it casts the root and calls the private constructor.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

public final class ActivityPreviewVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final PPVideoView contentVideo;

    @NonNull
    public final ImageView videoPlayerBack;

    private ActivityPreviewVideoBinding(@NonNull FrameLayout rootView,
                                        @NonNull PPVideoView contentVideo,
                                        @NonNull ImageView videoPlayerBack) {
        this.root = rootView;
        this.contentVideo = contentVideo;
        this.videoPlayerBack = videoPlayerBack;
    }

    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the throw below, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.content_video;
            PPVideoView contentVideo = ViewBindings.findChildViewById(rootView, id);
            if (contentVideo == null) {
                break missingId;
            }

            id = R.id.video_player_back;
            ImageView videoPlayerBack = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerBack == null) {
                break missingId;
            }

            return new ActivityPreviewVideoBinding((FrameLayout) rootView, contentVideo, videoPlayerBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
