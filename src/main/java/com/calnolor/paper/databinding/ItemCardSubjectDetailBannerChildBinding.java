/*
 * Inflates layout R.layout.wa, or wraps a view already inflated from it, and exposes its
 * ConstraintLayout root and four required child views as final fields. Both inflate overloads end
 * in bind, the one place where the children are looked up. An instance is built only after every
 * lookup has succeeded, so callers can read each field without a null check.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCardSubjectDetailBannerChildBinding implements ViewBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView imageView;
    /**
     * Private and reached through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final SongYaTextView songYaTextView;
    @NonNull
    public final WaterMarkBigView waterMarkBigView;

    private ItemCardSubjectDetailBannerChildBinding(@NonNull ConstraintLayout rootLayout, @NonNull SongYaTextView songYaTextView, @NonNull ImageView imageView, @NonNull WaterMarkBigView waterMarkBigView, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.songYaTextView = songYaTextView;
        this.imageView = imageView;
        this.waterMarkBigView = waterMarkBigView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static ItemCardSubjectDetailBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardSubjectDetailBannerChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false, so the root gets layout params
        // built from parent but is not yet added to it. The addView below does the attaching, and
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.wa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemCardSubjectDetailBannerChildBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception reports the lookup that failed.
        // For example, if R.id.l2 and R.id.O4 are found but R.id.l5 is not, id still holds R.id.l5
        // when the throw runs.
        int id = R.id.l2;
        SongYaTextView songYaTextView = (SongYaTextView) ViewBindings.findChildViewById(rootView, id);
        if (songYaTextView != null) {
            id = R.id.O4;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.l5;
                WaterMarkBigView waterMarkBigView = (WaterMarkBigView) ViewBindings.findChildViewById(rootView, id);
                if (waterMarkBigView != null) {
                    id = R.id.yG;
                    View dividerView = ViewBindings.findChildViewById(rootView, id);
                    if (dividerView != null) {
                        // The root is cast without a check, so a root that is not a
                        // ConstraintLayout throws ClassCastException here.
                        return new ItemCardSubjectDetailBannerChildBinding((ConstraintLayout) rootView, songYaTextView, imageView, waterMarkBigView, dividerView);
                    }
                }
            }
        }
        // This is reached only through a null lookup, and the nesting stops at the first one, so
        // later ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
