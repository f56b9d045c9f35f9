/*
 * Binds a small layout with a ConstraintLayout root to two child views, a nested ConstraintLayout
 * and a ShapeableImageView. inflate creates the view tree and hands its root to bind, which
 * resolves both ids and fails fast with a NullPointerException naming the resource when either is
 * absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemSubjectOpewwrationChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ShapeableImageView image;

    private ItemSubjectOpewwrationChildBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content,
            @NonNull ShapeableImageView image) {
        this.rootView = rootView;
        this.content = content;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubjectOpewwrationChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubjectOpewwrationChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that bind receives the layout root;
        // attaching happens afterward through addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.Jf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubjectOpewwrationChildBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run Zc then dm; the first one that returns null ends the block with id still set
        // to it, so only that id is reported even if both are missing.
        missingId: {
            id = R.id.Zc;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.dm;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout is reached only when both children exist.
            return new ItemSubjectOpewwrationChildBinding((ConstraintLayout) rootView, content, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
