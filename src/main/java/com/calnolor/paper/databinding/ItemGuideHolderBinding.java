/*
 * Binds a layout whose FrameLayout root holds one Lottie animation view, which bind finds once and
 * exposes as lottieView. Both inflate overloads inflate the layout and pass it to bind. bind
 * throws if the child is absent, so a returned binding never holds a null view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemGuideHolderBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    private final FrameLayout rootView;

    private ItemGuideHolderBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGuideHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it only when
        // attachToParent is true, and that case needs a non-null parent.
        View v = inflater.inflate(R.layout.yb, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static ItemGuideHolderBinding bind(@NonNull View rootView) {
        // The id is held in a variable so that the failure path below can report it by resource
        // name.
        int id = R.id.i0;
        LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottieView != null) {
            // The root is cast to FrameLayout, so a root of any other type fails with
            // ClassCastException.
            return new ItemGuideHolderBinding((FrameLayout) rootView, lottieView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
