/*
 * Inflates layout R.layout.za, or wraps a view already inflated from it. bind requires a plain
 * ImageView and a ShapeableImageView under the ConstraintLayout root. Both inflate overloads route
 * through bind, so every instance holds non-null references to the two images and the root.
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

public final class ItemCardThemeBanner2Binding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * Exposed only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView shapeableImageView;

    private ItemCardThemeBanner2Binding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull ShapeableImageView shapeableImageView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.shapeableImageView = shapeableImageView;
    }

    @NonNull
    public static ItemCardThemeBanner2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardThemeBanner2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching, and attachToParent then triggers
        // addView. That call needs a non-null parent.
        View root = inflater.inflate(R.layout.za, parent, false);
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
    public static ItemCardThemeBanner2Binding bind(@NonNull View rootView) {
        // The two lookups run in order and id tracks the current one. If R.id.t3 resolves but
        // R.id.s9 does not, the exception names R.id.s9.
        int id = R.id.t3;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.s9;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView != null) {
                // The root is cast only after both children are found, so a root of the wrong type
                // fails with ClassCastException rather than the message below.
                return new ItemCardThemeBanner2Binding((ConstraintLayout) rootView, imageView, shapeableImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
