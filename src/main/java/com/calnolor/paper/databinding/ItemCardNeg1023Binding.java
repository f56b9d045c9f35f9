/*
 * Wraps a FrameLayout root that has no child lookups, so bind only checks for null and casts.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.ga. It has no child fields, only the FrameLayout root.
 */
public final class ItemCardNeg1023Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Stores the root only. No other view references exist for this layout.
     */
    private ItemCardNeg1023Binding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardNeg1023Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardNeg1023Binding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is false so that the addView below controls attachment. That addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ga, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardNeg1023Binding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time. Without this check, casting null would succeed and
        // produce a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a FrameLayout.
        return new ItemCardNeg1023Binding((FrameLayout) rootView);
    }
}
