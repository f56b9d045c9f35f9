/*
 * Wraps the video-preview layout so callers get typed references to its views. inflate and
 * inflateInto build R.layout.layout_preview_video and pass the root to bind; bind can also be
 * called on a tree that was inflated elsewhere. bind looks up fourteen child views by id in a
 * fixed order and stops at the first one missing, which it reports by resource name in a
 * NullPointerException. A binding therefore only exists once every lookup has succeeded. The root
 * RelativeLayout is held twice: once behind getRoot() and once in the public rootLayout field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.view.PPImageView;
import com.calnolor.paper.R;

/**
 * A view binding class for the layout R.layout.layout_preview_video
 */
public final class LayoutPreviewVideoBinding implements ViewBinding {

    // class fields
    @NonNull
    private final RelativeLayout root;
    /**
     * This is the same object as root, not a child found by id: bind casts rootView once for this
     * field and again for the constructor's first argument, so changes made through either
     * reference reach the same view.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView cover;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ImageView pauseIcon;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView muteIcon;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final PPImageView videoView;
    @NonNull
    public final ImageView fullscreenIcon;
    @NonNull
    public final TextView duration;

    // constructor
    private LayoutPreviewVideoBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout rootLayout,
                                      @NonNull TextView title,
                                      @NonNull ImageView cover,
                                      @NonNull LinearLayout bottomBar,
                                      @NonNull FrameLayout progressContainer,
                                      @NonNull ImageView playIcon,
                                      @NonNull ProgressBar loading,
                                      @NonNull ImageView pauseIcon,
                                      @NonNull SeekBar seekBar,
                                      @NonNull View divider,
                                      @NonNull ImageView muteIcon,
                                      @NonNull FrameLayout videoContainer,
                                      @NonNull PPImageView videoView,
                                      @NonNull ImageView fullscreenIcon,
                                      @NonNull TextView duration) {
        // Only bind calls this constructor, and only after every lookup returned a view, so each
        // argument here is non-null.
        this.root = rootView;
        this.rootLayout = rootLayout;
        this.title = title;
        this.cover = cover;
        this.bottomBar = bottomBar;
        this.progressContainer = progressContainer;
        this.playIcon = playIcon;
        this.loading = loading;
        this.pauseIcon = pauseIcon;
        this.seekBar = seekBar;
        this.divider = divider;
        this.muteIcon = muteIcon;
        this.videoContainer = videoContainer;
        this.videoView = videoView;
        this.fullscreenIcon = fullscreenIcon;
        this.duration = duration;
    }

    /**
     * Returns the outermost RelativeLayout of the layout; after inflate, this is the view the
     * caller must add to a hierarchy itself.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters have no container to be
     * resolved against and the view is left unattached.
     */
    @NonNull
    public static LayoutPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static LayoutPreviewVideoBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the root's layout parameters are generated for that container;
        // attachToRoot stays false so that inflate returns the layout root itself, and attaching
        // is done in the branch below.
        View root = inflater.inflate(R.layout.layout_preview_video, parent, false);
        // With attachToParent true, parent must be non-null, because a null parent makes the
        // addView call throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree that holds these ids, whether it came from inflateInto or from elsewhere,
     * but its root must itself be a RelativeLayout.
     */
    @NonNull
    public static LayoutPreviewVideoBinding bind(@NonNull View rootView) {
        // This cast runs before any id lookup, so a root of another type fails with
        // ClassCastException before a missing view can be reported.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        int id;
        // Labeled block: each lookup first stores its id in id, so a break leaves id naming the
        // view that failed; reaching the return inside means all fourteen were found.
        missingId: {
        id = R.id.aA;
        // findChildViewById is generic, so its result is cast to the declared type on assignment;
        // a view of another class under this id throws ClassCastException instead of taking the
        // missing-id path.
        @Nullable TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        id = R.id.dA;
        @Nullable ImageView cover = ViewBindings.findChildViewById(rootView, id);
        if (cover == null) {
            break missingId;
        }

        id = R.id.fA;
        @Nullable LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomBar == null) {
            break missingId;
        }

        id = R.id.gA;
        @Nullable FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
        if (progressContainer == null) {
            break missingId;
        }

        id = R.id.hA;
        @Nullable ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
        if (playIcon == null) {
            break missingId;
        }

        id = R.id.iA;
        @Nullable ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
            break missingId;
        }

        id = R.id.mA;
        @Nullable ImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
        if (pauseIcon == null) {
            break missingId;
        }

        id = R.id.oA;
        @Nullable SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
        if (seekBar == null) {
            break missingId;
        }

        id = R.id.rA;
        // Typed as a plain View, so any widget class carrying R.id.rA is accepted here.
        @Nullable View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            break missingId;
        }

        id = R.id.tA;
        @Nullable ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
        if (muteIcon == null) {
            break missingId;
        }

        id = R.id.uA;
        @Nullable FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
        if (videoContainer == null) {
            break missingId;
        }

        id = R.id.wA;
        // The result must be a PPImageView for the assignment to succeed.
        @Nullable PPImageView videoView = ViewBindings.findChildViewById(rootView, id);
        if (videoView == null) {
            break missingId;
        }

        id = R.id.AA;
        @Nullable ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
        if (fullscreenIcon == null) {
            break missingId;
        }

        id = R.id.BA;
        @Nullable TextView duration = ViewBindings.findChildViewById(rootView, id);
        if (duration == null) {
            break missingId;
        }

        // rootView is cast again here; it is the same object already stored in rootLayout.
        return new LayoutPreviewVideoBinding((RelativeLayout) rootView,
                rootLayout,
                title,
                cover,
                bottomBar,
                progressContainer,
                playIcon,
                loading,
                pauseIcon,
                seekBar,
                divider,
                muteIcon,
                videoContainer,
                videoView,
                fullscreenIcon,
                duration);
        }
        // Turns the failed id into its full package:type/entry resource name. For example, if the
        // lookup for R.id.mA returned null, the message names that entry and the lookups after it
        // never ran.
        String missingId = rootView.getResources().getResourceName(id);
        // Every kind of absent view is reported as the same NullPointerException type, so only the
        // message tells which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
