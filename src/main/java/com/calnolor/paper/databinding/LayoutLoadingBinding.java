/*
 * Wraps an inflated loading layout so callers reach its HeavyFrameLayout root and its required
 * ImageView through typed fields. Both inflate methods end in inflateInto, which inflates,
 * optionally attaches, then hands the view to bind. Only bind checks the tree and builds the
 * instance.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

/**
 * Binding for R.layout.Fh. The root is also stored as container, so getRoot() and container are
 * always the same HeavyFrameLayout.
 */
public final class LayoutLoadingBinding implements ViewBinding {

    private final HeavyFrameLayout root;

    public final HeavyFrameLayout container;

    public final ImageView loadingImage;

    private LayoutLoadingBinding(HeavyFrameLayout root, HeavyFrameLayout container, ImageView loadingImage) {
        this.root = root;
        this.container = container;
        this.loadingImage = loadingImage;
    }

    public static LayoutLoadingBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while the flag alone decides attachment; attachToParent true needs a non-null parent
        // because addView is called on it.
        View root = inflater.inflate(R.layout.Fh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public HeavyFrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View view) {
        // This cast runs before the child lookup, so a root of the wrong type fails with
        // ClassCastException even when sH is present.
        HeavyFrameLayout container = (HeavyFrameLayout) view;
        // findChildViewById searches only the root's descendants, and its result is cast to
        // ImageView on assignment, so a different view class under sH throws ClassCastException
        // instead of reaching the null branch.
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.sH);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(R.id.sH);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LayoutLoadingBinding(container, container, imageView);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
