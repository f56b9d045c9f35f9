/*
 * Holds typed references to fourteen child views of a layout with a ConstraintLayout root, among
 * them text views, images, a FrameLayout and several plain Views. inflate creates the view tree
 * and delegates to bind. bind checks each id in a set order and builds the binding only when all
 * are found. When one is missing, bind throws a NullPointerException naming the first absent id.
 * The private constructor means every instance has all fields non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ShareShortVideoPosterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * gradientView, ivLogo, viewDivider and viewMask are typed only as View, so image or text
     * calls on them need a cast first.
     */
    @NonNull
    public final View gradientView;

    @NonNull
    public final View ivLogo;

    @NonNull
    public final ShareSongYaTextView mainTitleTv;

    @NonNull
    public final ImageView picIv;

    @NonNull
    public final ImageView topExposureView;

    @NonNull
    public final ImageView topHeaderIv;

    @NonNull
    public final ImageView topRecoImageIv;

    /**
     * A FrameLayout, so callers can add child views into it at runtime.
     */
    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewMask;

    @NonNull
    public final ShareSongYaTextView videoTitleTv;

    @NonNull
    public final ShareSongYaTextView videoTitleTwoTv;

    /**
     * Private; arguments arrive from bind already checked for null, in the same order as the
     * fields.
     */
    private ShareShortVideoPosterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout contentLayout,
            @NonNull View gradientView, @NonNull View ivLogo,
            @NonNull ShareSongYaTextView mainTitleTv, @NonNull ImageView picIv,
            @NonNull ImageView topExposureView, @NonNull ImageView topHeaderIv,
            @NonNull ImageView topRecoImageIv, @NonNull FrameLayout videoContainer,
            @NonNull View viewDivider, @NonNull View viewMask,
            @NonNull ShareSongYaTextView videoTitleTv,
            @NonNull ShareSongYaTextView videoTitleTwoTv) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.contentLayout = contentLayout;
        this.gradientView = gradientView;
        this.ivLogo = ivLogo;
        this.mainTitleTv = mainTitleTv;
        this.picIv = picIv;
        this.topExposureView = topExposureView;
        this.topHeaderIv = topHeaderIv;
        this.topRecoImageIv = topRecoImageIv;
        this.videoContainer = videoContainer;
        this.viewDivider = viewDivider;
        this.viewMask = viewMask;
        this.videoTitleTv = videoTitleTv;
        this.videoTitleTwoTv = videoTitleTwoTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareShortVideoPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareShortVideoPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so layout params are generated for it, but the false flag means
        // attaching happens only through the check below.
        View root = inflater.inflate(R.layout.el, parent, false);
        // When this is true, parent has to be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareShortVideoPosterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each step stores its id before the lookup, so breaking out leaves id pointing at the
        // failed one. For example, if clTop is found but videoContainer is not, the lookups stop
        // at videoContainer and the message names its id.
        missingId: {
            id = R.id.G2;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.H2;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.N2;
            View gradientView = ViewBindings.findChildViewById(rootView, id);
            if (gradientView == null) {
                break missingId;
            }

            id = R.id.O2;
            View ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.w8;
            ShareSongYaTextView mainTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleTv == null) {
                break missingId;
            }

            id = R.id.bi;
            ImageView picIv = ViewBindings.findChildViewById(rootView, id);
            if (picIv == null) {
                break missingId;
            }

            id = R.id.pm;
            ImageView topExposureView = ViewBindings.findChildViewById(rootView, id);
            if (topExposureView == null) {
                break missingId;
            }

            id = R.id.Qt;
            ImageView topHeaderIv = ViewBindings.findChildViewById(rootView, id);
            if (topHeaderIv == null) {
                break missingId;
            }

            // The lookup is limited to this rootView, so the same id appearing in other layouts
            // has no effect here.
            id = R.id.BB;
            ImageView topRecoImageIv = ViewBindings.findChildViewById(rootView, id);
            if (topRecoImageIv == null) {
                break missingId;
            }

            id = R.id.zB;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.AB;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.GD;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            id = R.id.aQ;
            ShareSongYaTextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTitleTv == null) {
                break missingId;
            }

            id = R.id.lQ;
            ShareSongYaTextView videoTitleTwoTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTitleTwoTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast with
            // ClassCastException.
            return new ShareShortVideoPosterBinding((ConstraintLayout) rootView, clTop,
                    contentLayout, gradientView, ivLogo, mainTitleTv, picIv, topExposureView,
                    topHeaderIv, topRecoImageIv, videoContainer, viewDivider, viewMask,
                    videoTitleTv, videoTitleTwoTv);
        }
        // Reached only through a break; the id is then resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
