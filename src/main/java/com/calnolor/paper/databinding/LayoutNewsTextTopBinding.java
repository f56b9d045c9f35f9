/*
 * Binds a ConstraintLayout with two ImageViews: inflateInto inflates and optionally attaches the
 * layout, then bind looks up nL and kW in that order and builds the instance, throwing a
 * NullPointerException that names the first absent id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binding for R.layout.Lh: a ConstraintLayout root with two required ImageViews.
 */
public final class LayoutNewsTextTopBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final ImageView leftImage;

    public final ImageView rightImage;

    /**
     * bind passes the nL view as leftImage and the kW view as rightImage; both are ImageViews, so
     * swapped parameters would still compile.
     */
    private LayoutNewsTextTopBinding(ConstraintLayout root, ImageView leftImage, ImageView rightImage) {
        this.root = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public static LayoutNewsTextTopBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Lh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutNewsTextTopBinding bind(@NonNull View view) {
        int id;
        // If nL is absent, kW is never searched, so the message names nL even when kW is missing
        // as well.
        ImageView imageView1 = ViewBindings.findChildViewById(view, R.id.nL);
        if (imageView1 != null) {
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.kW);
            if (imageView2 != null) {
                // The ConstraintLayout cast runs only after both images are found.
                return new LayoutNewsTextTopBinding((ConstraintLayout) view, imageView1, imageView2);
            }
            id = R.id.kW;
        } else {
            id = R.id.nL;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutNewsTextTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
