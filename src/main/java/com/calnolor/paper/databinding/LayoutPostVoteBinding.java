/*
 * Binds a layout whose LinearLayout root is the only view it exposes; there are no child lookups
 * at all. bind casts the given view and passes it as both the root and contentLayout, so the two
 * fields always refer to the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class LayoutPostVoteBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    private LayoutPostVoteBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout contentLayout
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPostVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static LayoutPostVoteBinding inflateAttached(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent shapes the root's layout params; the root is added to it only when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.Uh, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPostVoteBinding bind(@NonNull View rootView) {
        // An explicit check, because casting null succeeds in Java. Without it, a null argument
        // would produce a binding whose root and contentLayout are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout ll = (LinearLayout) rootView;
        return new LayoutPostVoteBinding(ll, ll);
    }
}
