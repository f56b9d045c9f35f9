/*
 * Holds typed references to the child views of a card layout whose root is a ConstraintLayout.
 * inflate builds the tree from a layout resource and passes the root to bind. bind looks up seven
 * required children by ID, one after another, and nests each step so that a later lookup runs only
 * after every earlier one has succeeded. The first lookup that returns null ends the chain with an
 * exception naming that ID; otherwise the private constructor stores the views and the binding is
 * returned.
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

public final class ItemShareHotNewsCardViewBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ShareSongTextView bodyText;
    /**
     * Not a child: bind assigns the root ConstraintLayout itself here, so this field and getRoot
     * return the same object.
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

    private ItemShareHotNewsCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout headerLayout, @NonNull ShareDINAlternateBoldTextView titleText, @NonNull ShareDINAlternateBoldTextView subtitleText, @NonNull ImageView coverImage, @NonNull ShapeableImageView avatarImage, @NonNull ConstraintLayout contentLayout, @NonNull ShareSongTextView bodyText, @NonNull WaterMarkSmallView waterMarkView) {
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
    public static ItemShareHotNewsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareHotNewsCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters and attachment is done separately. An
        // attachToParent of true therefore needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.cf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareHotNewsCardViewBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and id is reassigned before each one, so on failure it
        // holds the ID that came back null. For example, a missing R.id.zG after three successful
        // lookups makes the message name R.id.zG.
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
                            // This is a cast of the root rather than a lookup, so it cannot fail
                            // for a missing ID. A root that is not a ConstraintLayout throws
                            // ClassCastException here.
                            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                            id = R.id.JG;
                            ShareSongTextView bodyText = (ShareSongTextView) ViewBindings.findChildViewById(rootView, id);
                            if (bodyText != null) {
                                id = R.id.KG;
                                WaterMarkSmallView waterMarkView = (WaterMarkSmallView) ViewBindings.findChildViewById(rootView, id);
                                if (waterMarkView != null) {
                                    // The root is cast again for the rootView argument; it is the
                                    // same object passed as contentLayout.
                                    return new ItemShareHotNewsCardViewBinding((ConstraintLayout) rootView, headerLayout, titleText, subtitleText, coverImage, avatarImage, contentLayout, bodyText, waterMarkView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
