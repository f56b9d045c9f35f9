/*
 * Holds typed references to an item layout from R.layout.g6 with a LinearLayout root, two images,
 * three texts and a progress bar. inflate creates the tree and passes it to bind. bind resolves
 * the six children in order and throws a NullPointerException naming the first absent id, so each
 * returned binding has every field set.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ImgtxtOrderItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root, since bind casts the root view and passes it for both fields.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ProgressBar progressBar;

    private ImgtxtOrderItemViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull ImageView coverImage, @NonNull TextView titleText,
            @NonNull TextView priceText, @NonNull ImageView iconImage, @NonNull TextView statusText,
            @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.container = container;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.progressBar = progressBar;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgtxtOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgtxtOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is left false and the view is added by hand, so bind always gets the inflated
        // root and never the parent. Passing attachToParent true with a null parent is not
        // allowed.
        View view = inflater.inflate(R.layout.g6, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ImgtxtOrderItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Casting before the lookups means a non-LinearLayout root fails with
            // ClassCastException, not with a missing-id error.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.Tx;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.Wx;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.Xx;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.Yx;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.Zx;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.VA;
            // The progress bar is required like the other children; a layout without R.id.VA makes
            // bind throw even though the other five views were found.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root appears twice, as the private
            // root and as container.
            return new ImgtxtOrderItemViewBinding((LinearLayout) rootView, container, coverImage,
                    titleText, priceText, iconImage, statusText, progressBar);
        }
        // id still holds the failing lookup. If the price text is absent, it is R.id.Xx, and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
