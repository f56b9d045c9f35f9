/*
 * Binds R.layout.f7, whose root is a FrameLayout with no child views looked up by id. The binding
 * therefore exposes only the root, through getRoot and as the public containerFrame field, both
 * the same object. inflate creates the tree and bind wraps it without searching for anything.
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

public final class ItemCard115MultiIconAnimationLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerFrame;

    private ItemCard115MultiIconAnimationLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerFrame) {
        this.rootView = rootView;
        this.containerFrame = containerFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCard115MultiIconAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCard115MultiIconAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the FrameLayout root itself is returned; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.f7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard115MultiIconAnimationLayoutBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this explicit check a null argument would yield
        // a binding whose fields are all null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both locals are the same object; a root that is not a FrameLayout throws
        // ClassCastException here.
        FrameLayout containerFrame = (FrameLayout)rootView;
        FrameLayout rootFrame = (FrameLayout)rootView;
        return new ItemCard115MultiIconAnimationLayoutBinding(rootFrame, containerFrame);
    }
}
