/*
 * Binds a footer ad layout under a ConstraintLayout root to an image, a ShapeableImageView and the
 * root. inflate builds the tree and passes it to bind, which resolves the two children in order.
 * bind returns the holder, or throws a NullPointerException naming the first id that found
 * nothing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ImgtxtNormItemFooterAdBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShapeableImageView adImage;

    /**
     * Same object as the root; bind assigns the cast rootView here.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    private ImgtxtNormItemFooterAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ShapeableImageView adImage, @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.adImage = adImage;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgtxtNormItemFooterAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgtxtNormItemFooterAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout parameters; with attachToParent true it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.Q5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ImgtxtNormItemFooterAdBinding.bind(root);
    }

    @NonNull
    public static ImgtxtNormItemFooterAdBinding bind(@NonNull View rootView) {
        // id tracks the current lookup: if imageView is found and adImage is not, id holds
        // adImage's id at the throw below.
        int id = R.id.k;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.ie;
            ShapeableImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage != null) {
                // The root is cast instead of searched for, because findChildViewById looks only
                // among the root's descendants. A root that is not a ConstraintLayout throws
                // ClassCastException.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                return new ImgtxtNormItemFooterAdBinding((ConstraintLayout) rootView, imageView, adImage, contentLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
