/*
 * Binds a FrameLayout-rooted message item with an avatar ImageView and a message TextView. bind
 * finds the avatar first and then the text, throwing NullPointerException with the resource name
 * of the first missing id, and casts the root only after both are found. inflate and
 * inflateAttached inflate the layout and hand it to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemLiveMessageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView messageText;

    /**
     * Private, so bind is the only caller.
     */
    private ItemLiveMessageBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView avatarImage,
            @NonNull TextView messageText
    ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.messageText = messageText;
    }

    /**
     * Inflates unattached and then optionally calls addView, which needs a non-null parent when
     * attachToParent is true.
     */
    public static ItemLiveMessageBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.jc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemLiveMessageBinding bind(@NonNull View rootView) {
        ImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.Sm);
        if (avatarImage != null) {
            // Reached only when the avatar exists, so a layout missing both ids reports the
            // avatar's id.
            TextView messageText = ViewBindings.findChildViewById(rootView, R.id.EO);
            if (messageText != null) {
                return new ItemLiveMessageBinding((FrameLayout) rootView, avatarImage, messageText);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.EO)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.Sm)));
        }
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root comes back detached.
     */
    @NonNull
    public static ItemLiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }
}
