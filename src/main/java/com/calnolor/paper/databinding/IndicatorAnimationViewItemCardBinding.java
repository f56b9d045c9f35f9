/*
 * Binds a layout from R.layout.k6 whose whole content is a single ProgressBar, so the binding only
 * holds that root.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class IndicatorAnimationViewItemCardBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    private IndicatorAnimationViewItemCardBinding(
            @NonNull ProgressBar rootView
    ) {
        this.rootView = rootView;
    }
    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorAnimationViewItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorAnimationViewItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is done by addView after inflating with attach false, so bind receives the
        // ProgressBar and not the parent. A true flag needs a non-null parent.
        View view = inflater.inflate(R.layout.k6, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IndicatorAnimationViewItemCardBinding bind(@NonNull View rootView) {
        // A null root is rejected with the message "rootView", the only failure besides the cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no children to look up, the cast is the only check. A root that is not a
        // ProgressBar throws ClassCastException.
        return new IndicatorAnimationViewItemCardBinding((ProgressBar) rootView);
    }
}
