/*
 * Wraps a HeavyFrameLayout item root and the one LinearLayout found beneath it by id. Either
 * inflate overload inflates layout ha and passes the root to bind. bind throws missingId's
 * exception if the child is absent, and otherwise casts the root and builds the binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.ha. The root is a HeavyFrameLayout, and it has one required
 * LinearLayout child.
 */
public final class ItemCardNeg4002Binding implements ViewBinding {
    @NonNull
    private final HeavyFrameLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    private ItemCardNeg4002Binding(
            @NonNull HeavyFrameLayout rootView,
            @NonNull LinearLayout contentLayout
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    /**
     * Returns the root as HeavyFrameLayout, so callers can use that type's members without
     * casting.
     */
    @Override
    @NonNull
    public HeavyFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardNeg4002Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardNeg4002Binding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // A non-null parent lends layout params although attach is false. The addView below needs
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardNeg4002Binding bind(@NonNull View rootView) {
        // The child is looked up before the root is cast. A missing child is therefore reported
        // first, even when the root type is also wrong.
        int id = R.id.Xr;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw missingId(rootView, id);
        }

        // The cast to HeavyFrameLayout throws ClassCastException if the layout's root is any other
        // class.
        return new ItemCardNeg4002Binding(
                (HeavyFrameLayout) rootView,
                contentLayout
        );
    }

    /**
     * Returned rather than thrown, so the throw in bind ends the method at the failed lookup. The
     * message names the id by its resource name.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
