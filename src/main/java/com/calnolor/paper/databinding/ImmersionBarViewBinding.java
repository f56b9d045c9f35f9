/*
 * Binds a layout from R.layout.i6 whose root view is itself the status bar view, so no child
 * lookup is done and any View type is accepted as root.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ImmersionBarViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Same object as the root: bind assigns the root view to this field.
     */
    @NonNull
    public final View statusBarView;

    private ImmersionBarViewBinding(
            @NonNull View rootView,
            @NonNull View statusBarView
    ) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImmersionBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImmersionBarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.i6, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ImmersionBarViewBinding bind(@NonNull View rootView) {
        // Rejects null at once with the message "rootView"; otherwise bind cannot fail, since it
        // searches for no children.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        View statusBarView = rootView;

        return new ImmersionBarViewBinding(rootView, statusBarView);
    }
}
