/*
 * Binds a layout whose LinearLayout root also serves as contentLayout and contains one required
 * FrameLayout, animationContainer. inflate and inflateIntoGroup inflate the layout and call bind.
 * bind casts the root, finds the container by id and throws naming that id if it is missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class SelectedTopicMultiUserAnimationLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout animationContainer;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    private final LinearLayout rootView;

    private SelectedTopicMultiUserAnimationLayoutBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout contentLayout,
        @NonNull FrameLayout animationContainer
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.animationContainer = animationContainer;
    }

    @NonNull
    public static SelectedTopicMultiUserAnimationLayoutBinding inflateIntoGroup(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated detached; the parent, if any, only provides layout params until addView below.
        View root = inflater.inflate(R.layout.Gk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedTopicMultiUserAnimationLayoutBinding bind(@NonNull View rootView) {
        // The root is cast first and reused for both rootView and contentLayout. A root that is
        // not a LinearLayout therefore fails with ClassCastException before the container lookup.
        LinearLayout contentLayout = (LinearLayout) rootView;
        int animationContainerId = R.id.AS;
        FrameLayout animationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, animationContainerId);
        // There is only one lookup, so the check throws at once with the resource name of
        // animationContainerId.
        if (animationContainer == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(animationContainerId))
            );
        }
        // contentLayout and rootView end up as the same view, so hiding or resizing either one
        // affects the whole layout.
        return new SelectedTopicMultiUserAnimationLayoutBinding(contentLayout, contentLayout, animationContainer);
    }

    @NonNull
    public static SelectedTopicMultiUserAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateIntoGroup(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
