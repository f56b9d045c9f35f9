/*
 * Wraps a LinearLayout-rooted layout holding a spacer, a text, an image and a ConstraintLayout,
 * giving typed access to each. inflate produces the tree and bind resolves the four children in a
 * fixed order. bind returns the holder only when all four are present; otherwise it throws a
 * NullPointerException with the missing view's resource name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ImageLiveContentBinding implements ViewBinding {

    /**
     * No public field refers to the root, so it is reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    private ImageLiveContentBinding(@NonNull LinearLayout rootView, @NonNull Space spacer, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.spacer = spacer;
        this.textView = textView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only shapes the inflated root's layout parameters. Attachment happens
     * through addView and needs a non-null parent.
     */
    @NonNull
    public static ImageLiveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.L5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ImageLiveContentBinding.bind(root);
    }

    @NonNull
    public static ImageLiveContentBinding bind(@NonNull View rootView) {
        // Lookups run spacer, text, image, then layout. id is reassigned before each one, so on
        // failure it still holds the id whose lookup returned null.
        int id = R.id.k3;
        Space spacer = ViewBindings.findChildViewById(rootView, id);
        if (spacer != null) {
            id = R.id.Uh;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.zX;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.AX;
                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        // The cast assumes a LinearLayout root; any other root type throws
                        // ClassCastException even after all four children were found.
                        return new ImageLiveContentBinding((LinearLayout) rootView, spacer, textView, imageView, contentLayout);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
