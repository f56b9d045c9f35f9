/*
 * Binds R.layout.g7, a layout whose root is a FrameLayout and which has no descendants looked up
 * by id. The binding exposes only that root, through getRoot and as containerFrame, which refer to
 * the same object. inflate builds the tree and passes it to bind, which only checks for null,
 * casts and wraps.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemCard115MultiIconAnimationSelectedIndicatorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerFrame;

    private ItemCard115MultiIconAnimationSelectedIndicatorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerFrame) {
        this.rootView = rootView;
        this.containerFrame = containerFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCard115MultiIconAnimationSelectedIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCard115MultiIconAnimationSelectedIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's FrameLayout root;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.g7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard115MultiIconAnimationSelectedIndicatorBinding bind(@NonNull View rootView) {
        // Needed because a null argument would pass the casts below unchanged and produce a
        // binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both casts apply to the same object, so containerFrame and the root are identical; a
        // root of another type throws ClassCastException.
        FrameLayout containerFrame = (FrameLayout)rootView;
        FrameLayout rootFrame = (FrameLayout)rootView;
        return new ItemCard115MultiIconAnimationSelectedIndicatorBinding(rootFrame, containerFrame);
    }
}
