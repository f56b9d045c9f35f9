/*
 * Binds a RelativeLayout-rooted layout holding one required ImageView, userImage. inflate and
 * inflateIntoGroup inflate the layout and delegate to bind. bind looks the image up by id and
 * either returns the binding or throws with that id's resource name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class SelectedTopicCardMultiUserViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView userImage;

    private SelectedTopicCardMultiUserViewBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView userImage
    ) {
        this.rootView = rootView;
        this.userImage = userImage;
    }

    @NonNull
    public static SelectedTopicCardMultiUserViewBinding inflateIntoGroup(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.Ek, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedTopicCardMultiUserViewBinding bind(@NonNull View rootView) {
        int userImageId = R.id.u1;
        ImageView userImage = (ImageView) ViewBindings.findChildViewById(rootView, userImageId);
        // Fails fast on the only child, and the NullPointerException message carries the resource
        // name of userImageId.
        if (userImage == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(userImageId))
            );
        }
        // Cast after the lookup, so a root of another type raises ClassCastException here.
        return new SelectedTopicCardMultiUserViewBinding((RelativeLayout) rootView, userImage);
    }

    @NonNull
    public static SelectedTopicCardMultiUserViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the root and supplies its layout
        // params.
        return inflateIntoGroup(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
