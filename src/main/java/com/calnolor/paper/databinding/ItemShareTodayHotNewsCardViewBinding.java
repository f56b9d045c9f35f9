/*
 * Gives typed access to the children of a news card whose root is a ConstraintLayout. inflate
 * creates the tree from a layout resource and hands it to bind. bind runs seven required child
 * lookups in sequence and returns a binding only if each succeeds; the first null result ends the
 * chain with an exception naming that ID. The root also serves as contentLayout, so no lookup is
 * made for it.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemShareTodayHotNewsCardViewBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ShareSongTextView bodyText;
    /**
     * Holds the root ConstraintLayout itself, the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShareDINAlternateBoldTextView subtitleText;
    @NonNull
    public final ShareDINAlternateBoldTextView titleText;
    @NonNull
    public final WaterMarkSmallView waterMarkView;

    private ItemShareTodayHotNewsCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout headerLayout, @NonNull ShareDINAlternateBoldTextView titleText, @NonNull ShareDINAlternateBoldTextView subtitleText, @NonNull ImageView coverImage, @NonNull ShapeableImageView avatarImage, @NonNull ConstraintLayout contentLayout, @NonNull ShareSongTextView bodyText, @NonNull WaterMarkSmallView waterMarkView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.waterMarkView = waterMarkView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareTodayHotNewsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareTodayHotNewsCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the next branch does. That branch needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.hf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareTodayHotNewsCardViewBinding bind(@NonNull View rootView) {
        // Each lookup reassigns id first, so the exception always names the ID that failed. For
        // instance, with R.id.xg, R.id.Gg and R.id.Ig present but R.id.zG absent, the message
        // names R.id.zG and the three later lookups never run.
        int id = R.id.xg;
        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
            id = R.id.Gg;
            ShareDINAlternateBoldTextView titleText = (ShareDINAlternateBoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.Ig;
                ShareDINAlternateBoldTextView subtitleText = (ShareDINAlternateBoldTextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.zG;
                    ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (coverImage != null) {
                        id = R.id.BG;
                        ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                        if (avatarImage != null) {
                            // Taken from the root by a cast, not by a lookup, so there is no ID
                            // check and id is left unchanged.
                            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                            id = R.id.JG;
                            ShareSongTextView bodyText = (ShareSongTextView) ViewBindings.findChildViewById(rootView, id);
                            if (bodyText != null) {
                                id = R.id.KG;
                                WaterMarkSmallView waterMarkView = (WaterMarkSmallView) ViewBindings.findChildViewById(rootView, id);
                                if (waterMarkView != null) {
                                    // rootView is cast again for the first argument; it and
                                    // contentLayout are the same instance.
                                    return new ItemShareTodayHotNewsCardViewBinding((ConstraintLayout) rootView, headerLayout, titleText, subtitleText, coverImage, avatarImage, contentLayout, bodyText, waterMarkView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the last attempted ID into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
