/*
 * Binds a layout that consists of a single ImageView. bind does no id lookup: it casts the root
 * itself and stores it as both rootView and headImage, so the two fields always hold the same
 * view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class SelectedTopicMultiUserAnimationHeadItemViewBinding implements ViewBinding {
    @NonNull
    public final ImageView headImage;

    @NonNull
    private final ImageView rootView;

    private SelectedTopicMultiUserAnimationHeadItemViewBinding(
        @NonNull ImageView rootView,
        @NonNull ImageView headImage
    ) {
        this.rootView = rootView;
        this.headImage = headImage;
    }

    @NonNull
    public static SelectedTopicMultiUserAnimationHeadItemViewBinding inflateIntoGroup(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated without attaching. A true attachToParent then requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.Fk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedTopicMultiUserAnimationHeadItemViewBinding bind(@NonNull View rootView) {
        // This check is explicit because no child lookup exists here to fail first. A null root
        // throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not an ImageView fails this cast with ClassCastException.
        ImageView headImage = (ImageView) rootView;
        // Passing headImage twice is what makes getRoot and headImage return the same object.
        return new SelectedTopicMultiUserAnimationHeadItemViewBinding(headImage, headImage);
    }

    @NonNull
    public static SelectedTopicMultiUserAnimationHeadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateIntoGroup(inflater, null, false);
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return this.rootView;
    }
}
