/*
 * Wraps a FrameLayout root that is also exposed as contentLayout. bind does no child lookups, only
 * a null check and a cast.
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
 * Binding for layout R.layout.ia. Its FrameLayout root is exposed twice, as the root and as
 * contentLayout.
 */
public final class ItemCardNeg4003Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Always the same object as rootView, because bind passes one reference for both.
     */
    @NonNull
    public final FrameLayout contentLayout;

    private ItemCardNeg4003Binding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout contentLayout
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardNeg4003Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardNeg4003Binding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is left to the addView below, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.ia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardNeg4003Binding bind(@NonNull View rootView) {
        // @NonNull is not checked at run time. Without this check, a null argument would pass the
        // cast and yield a binding holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout contentLayout = (FrameLayout) rootView;
        // One cast serves both constructor arguments, so getRoot() == contentLayout holds for
        // every binding this method returns.
        return new ItemCardNeg4003Binding(contentLayout, contentLayout);
    }
}
