/*
 * Wraps the view tree of layout R.layout.m6, whose root must be a RelativeLayout, and exposes that
 * root both as the public layout field and through getRoot. inflate and inflateInto inflate the
 * layout and hand the root to bind, so every instance comes out of bind, which only null-checks
 * and casts.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class InventoryMultiUserLayoutBinding implements ViewBinding {
    public final RelativeLayout layout;
    private final RelativeLayout rootView;

    private InventoryMultiUserLayoutBinding(RelativeLayout rootView, RelativeLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    /**
     * Inflates with attachToRoot false and then adds the view itself, so a given parent only
     * supplies layout params; with attachToParent true, parent must not be null or addView throws.
     */
    public static InventoryMultiUserLayoutBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.m6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InventoryMultiUserLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is done: layout and rootView hold the same object, and a root that is
        // not a RelativeLayout throws ClassCastException here.
        RelativeLayout layout = (RelativeLayout) rootView;
        return new InventoryMultiUserLayoutBinding((RelativeLayout) rootView, layout);
    }

    @NonNull
    public static InventoryMultiUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
