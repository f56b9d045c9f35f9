/*
 * Wraps a layout whose only bound view is its FrameLayout root, so no children are looked up. bind
 * just checks and casts the root, and both inflate methods route through it.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemLiveIntroSubjectBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private ItemLiveIntroSubjectBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Adds to parent only when attachToParent is true, which then needs a non-null parent.
     */
    public static ItemLiveIntroSubjectBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ic, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemLiveIntroSubjectBinding bind(@NonNull View rootView) {
        // The explicit null check throws a NullPointerException with the message "rootView" before
        // the cast, while a non-null root that is not a FrameLayout fails the cast instead.
        if (rootView != null) {
            return new ItemLiveIntroSubjectBinding((FrameLayout) rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveIntroSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }
}
