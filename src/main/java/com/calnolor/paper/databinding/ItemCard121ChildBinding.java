/*
 * Binds R.layout.j7, a ConstraintLayout root holding an ImageView and a ShapeableImageView.
 * inflate creates the tree and hands it to bind, which looks up both children by id and builds the
 * binding only when both are present. The root appears twice, as the private field returned by
 * getRoot and as the public containerLayout, both referring to the same object.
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

public final class ItemCard121ChildBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Private; bind passes the same ConstraintLayout as rootView and containerLayout.
     */
    private ItemCard121ChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                                    @NonNull ShapeableImageView shapeableImageView, @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.shapeableImageView = shapeableImageView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCard121ChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCard121ChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout root is returned; parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.j7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard121ChildBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id of the current lookup, so the error below names whichever child was
        // absent.
        id = R.id.k;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.O4;
            // Assigning to ShapeableImageView casts the found view, so a view of another type
            // under O4 throws ClassCastException rather than the missing-view error.
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView != null) {
                // The root is cast only once both children are found, so a root of the wrong type
                // is reported only in that case.
                ConstraintLayout containerLayout = (ConstraintLayout)rootView;
                return new ItemCard121ChildBinding((ConstraintLayout)rootView, imageView, shapeableImageView, containerLayout);
            }
        }
        // Example: if k resolves but O4 does not, id is R.id.O4, and the message ends with that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
