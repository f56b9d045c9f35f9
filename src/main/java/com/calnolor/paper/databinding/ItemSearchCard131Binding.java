/*
 * Wraps one R.layout.Ne tree that has a FrameLayout root and six typed children. One of them is a
 * ConstraintLayout container that sits below the root. inflate produces the tree and hands the
 * root to bind. bind looks up the six ids in order and throws with the name of the first missing
 * one. The root is cast only when the binding is built.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds R.layout.Ne. Here the root is a FrameLayout, and container is a separate ConstraintLayout
 * found by id, so the two are different objects.
 */
public final class ItemSearchCard131Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    /**
     * Parameters follow the lookup order. title, subtitle and label are all TextView, so swapping
     * them compiles but binds the wrong views.
     */
    private ItemSearchCard131Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView title, @NonNull ImageView image, @NonNull TextView subtitle, @NonNull View divider, @NonNull TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.label = label;
        this.subtitle = subtitle;
        this.title = title;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchCard131Binding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent lends layout params only. The root is added to parent below, only when
        // attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.Ne, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchCard131Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.m6;
            // This container must be found as a child by id. findChildViewById searches only
            // beneath rootView, so the root's own id would not satisfy this lookup.
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The same R.id.w8 is also looked up as title in ItemSearchCard101Binding.
            id = R.id.w8;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.m9;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.r9;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.Fx;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.wL;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The FrameLayout cast happens last, so a root of another type raises
            // ClassCastException only after all six children are found.
            return new ItemSearchCard131Binding((FrameLayout) rootView, container, title, image, subtitle, divider, label);
        }
        // id holds the id of the failed lookup. For example, it names R.id.m6 when even the
        // container is absent and no other id was searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSearchCard131Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
