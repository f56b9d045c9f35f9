/*
 * Binds five child views of an inflated layout whose root is a ConstraintLayout, so callers can
 * reach them without their own lookups. inflate loads the layout and hands the root to bind. bind
 * resolves every id in turn and builds the binding only when all five are present. Otherwise it
 * throws with the name of the first missing id. Because the constructor is private, each instance
 * holds a full, non-null set of views.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.calnolor.paper.R;

public final class SharePosterSubjectItemChilidBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so without a cast callers get just the View API here, whatever the
     * layout actually declares.
     */
    @NonNull
    public final View infoTv;

    @NonNull
    public final ImageView ivPic;

    /**
     * Also a plain View, so callers must cast it before using any subclass-specific calls.
     */
    @NonNull
    public final View picCover;

    @NonNull
    public final ShareSongTextView topInfoCover;

    @NonNull
    public final ShareSongTextView topInfoTv;

    /**
     * Reached only from bind, after every argument has passed its null check.
     */
    private SharePosterSubjectItemChilidBinding(@NonNull ConstraintLayout rootView,
            @NonNull View infoTv, @NonNull ImageView ivPic, @NonNull View picCover,
            @NonNull ShareSongTextView topInfoCover, @NonNull ShareSongTextView topInfoTv) {
        this.rootView = rootView;
        this.infoTv = infoTv;
        this.ivPic = ivPic;
        this.picCover = picCover;
        this.topInfoCover = topInfoCover;
        this.topInfoTv = topInfoTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharePosterSubjectItemChilidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharePosterSubjectItemChilidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater still receives parent so layout params match it, but attaching is deferred
        // to the explicit addView that follows.
        View root = inflater.inflate(R.layout.bl, parent, false);
        // If attachToParent is true, parent must not be null, or addView fails on a null
        // reference.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharePosterSubjectItemChilidBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each lookup checks its result before the next one runs, so the first absent view stops
        // the search. For example, if ivPic is missing, picCover and the two text views are never
        // looked up, and the message names ivPic's id.
        missingId: {
            id = R.id.s9;
            View infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            id = R.id.dm;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.Vq;
            View picCover = ViewBindings.findChildViewById(rootView, id);
            if (picCover == null) {
                break missingId;
            }

            id = R.id.fQ;
            ShareSongTextView topInfoCover = ViewBindings.findChildViewById(rootView, id);
            if (topInfoCover == null) {
                break missingId;
            }

            id = R.id.oR;
            ShareSongTextView topInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (topInfoTv == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a ConstraintLayout; any other
            // root type throws ClassCastException here, even if every child was found.
            return new SharePosterSubjectItemChilidBinding((ConstraintLayout) rootView, infoTv,
                    ivPic, picCover, topInfoCover, topInfoTv);
        }
        // The id left from the failed lookup is resolved to its resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
