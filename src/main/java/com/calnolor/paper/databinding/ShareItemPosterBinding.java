/*
 * Inflates R.layout.Ok and binds four descendants of its ConstraintLayout root: one typed as plain
 * View, one as a nested ConstraintLayout and two as images. bind looks them up in a fixed order,
 * stops at the first null and throws an exception carrying that id's resource name. On success
 * every field is non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binding for a ConstraintLayout root with four required children. The id constants R.id.v2 and
 * R.id.Sm are also bound by ShareItemScrollPosterBinding.
 */
public final class ShareItemPosterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View overlayView;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView posterImage;

    public final ImageView logoImage;

    private ShareItemPosterBinding(ConstraintLayout rootView, View overlayView,
                                   ConstraintLayout contentLayout,
                                   AppCompatImageView posterImage,
                                   ImageView logoImage) {
        this.rootView = rootView;
        this.overlayView = overlayView;
        this.contentLayout = contentLayout;
        this.posterImage = posterImage;
        this.logoImage = logoImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root comes back standalone with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ShareItemPosterBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root; attaching, when asked for,
        // happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.Ok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareItemPosterBinding bind(@NonNull View rootView) {
        int id;
        // The label and the String declared after the block share the name missingId; Java keeps
        // labels and variables in separate namespaces, so they do not clash.
        missingId:
        {
            id = R.id.v2;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.n6;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.dm;
            AppCompatImageView posterImage = ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            id = R.id.Sm;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            return new ShareItemPosterBinding((ConstraintLayout) rootView, overlayView,
                    contentLayout, posterImage, logoImage);
        }
        // Reached only through a break, so id holds the one whose lookup returned null;
        // getResourceName turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
