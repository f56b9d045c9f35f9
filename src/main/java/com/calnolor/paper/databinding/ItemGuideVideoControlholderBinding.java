/*
 * Binds a layout with no looked-up children and keeps only its FrameLayout root, so bind needs no
 * id lookups and cannot fail for a missing child.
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

public final class ItemGuideVideoControlholderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemGuideVideoControlholderBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGuideVideoControlholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideVideoControlholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the view is added to it only when
        // attachToParent is true, and that case then needs a non-null parent.
        View v = inflater.inflate(R.layout.zb, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static ItemGuideVideoControlholderBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException naming the parameter, despite the
        // @NonNull annotation; a non-null root that is not a FrameLayout fails the cast with
        // ClassCastException.
        if (rootView != null) {
            return new ItemGuideVideoControlholderBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
