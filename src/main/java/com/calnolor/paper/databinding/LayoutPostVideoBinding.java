/*
 * Binds a ConstraintLayout-rooted layout that holds three images, a progress bar and two labels.
 * Inflation hands off to bind, which casts the root first and then resolves the six children by id
 * in a fixed order, throwing with the name of the first missing id. The root serves twice: as the
 * value returned by getRoot and as contentLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutPostVideoBinding implements ViewBinding {

    /**
     * Holds the same object as contentLayout, because bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * This view is never looked up; it is the root itself. Changes made through contentLayout
     * therefore act on getRoot() as well.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    public final ImageView coverImage;

    public final ImageView playIcon;

    public final ProgressBar progressBar;

    public final TextView durationText;

    public final ImageView thumbnailImage;

    public final TextView titleText;

    /**
     * Private; bind passes the root view for both of the first two parameters.
     */
    private LayoutPostVideoBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageView coverImage,
        @NonNull ImageView playIcon,
        @NonNull ProgressBar progressBar,
        @NonNull TextView durationText,
        @NonNull ImageView thumbnailImage,
        @NonNull TextView titleText
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.durationText = durationText;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static LayoutPostVideoBinding inflateAttached(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent true needs a non-null parent, because addView is then called on it.
        View view = inflater.inflate(R.layout.Th, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPostVideoBinding bind(@NonNull View view) {
        // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
        // with ClassCastException before any missing-child check, unlike the bindings that cast
        // only when they construct the instance.
        ConstraintLayout root = (ConstraintLayout) view;

        int id;
        // Lookup order sets which id the error names: coverImage first and titleText last. If both
        // playIcon and durationText are absent, the message names the id of playIcon.
        missingId: {
            id = R.id.ku;
            ImageView coverImage = ViewBindings.findChildViewById(view, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.lu;
            ImageView playIcon = ViewBindings.findChildViewById(view, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.mu;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.nu;
            TextView durationText = ViewBindings.findChildViewById(view, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.ou;
            ImageView thumbnailImage = ViewBindings.findChildViewById(view, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.pu;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // root appears twice: once as the binding's root and once as contentLayout.
            return new LayoutPostVideoBinding(
                root,
                root,
                coverImage,
                playIcon,
                progressBar,
                durationText,
                thumbnailImage,
                titleText
            );
        }

        // Reached only by a break, with id holding the resource whose lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
