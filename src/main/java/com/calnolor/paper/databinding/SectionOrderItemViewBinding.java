/*
 * Binds an item layout whose LinearLayout root holds a cover image, title and subtitle texts, a
 * status icon, a status text and a progress bar. inflate and inflateIntoGroup inflate the layout
 * and pass the root to bind. bind casts the root once, looks up the six children in order and
 * builds the binding, or throws naming the first missing id. The root itself fills both rootView
 * and contentLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class SectionOrderItemViewBinding implements ViewBinding {
    /**
     * Same object as rootView, since bind passes the cast root for both; it is not looked up by
     * id.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private SectionOrderItemViewBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout contentLayout,
        @NonNull ImageView coverImage,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull ImageView statusIcon,
        @NonNull TextView statusText,
        @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.progressBar = progressBar;
    }

    @NonNull
    public static SectionOrderItemViewBinding inflateIntoGroup(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated detached. A given parent only shapes layout params unless attachToParent is
        // true, in which case it must be non-null.
        View root = inflater.inflate(R.layout.Ck, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionOrderItemViewBinding bind(@NonNull View rootView) {
        int missingId;
        int coverImageId = R.id.Tx;
        int titleTextId = R.id.Wx;
        int subtitleTextId = R.id.Xx;
        int statusIconId = R.id.Yx;
        int statusTextId = R.id.Zx;
        int progressBarId = R.id.VA;
        // Cast before the lookups, so a root that is not a LinearLayout fails with
        // ClassCastException before any child is searched. This single cast is reused for both
        // root arguments below.
        LinearLayout root = (LinearLayout) rootView;
        // Each failed lookup leaves this block with the id of the missing view.
        missingId: {
            // The order of checks sets which id is reported. With statusIcon and progressBar both
            // absent, the message names statusIconId and the progress bar is never searched.
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, coverImageId);
            if (coverImage == null) {
                missingId = coverImageId;
                break missingId;
            }
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, titleTextId);
            if (titleText == null) {
                missingId = titleTextId;
                break missingId;
            }
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, subtitleTextId);
            if (subtitleText == null) {
                missingId = subtitleTextId;
                break missingId;
            }
            ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, statusIconId);
            if (statusIcon == null) {
                missingId = statusIconId;
                break missingId;
            }
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, statusTextId);
            if (statusText == null) {
                missingId = statusTextId;
                break missingId;
            }
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, progressBarId);
            if (progressBar == null) {
                missingId = progressBarId;
                break missingId;
            }
            // Passing root twice makes contentLayout and rootView the same view, so moving or
            // hiding contentLayout moves or hides the whole item.
            return new SectionOrderItemViewBinding(
                root,
                root,
                coverImage,
                titleText,
                subtitleText,
                statusIcon,
                statusText,
                progressBar
            );
        }
        // Only reached through a break, so missingId always holds the id of the first child not
        // found.
        String missingName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static SectionOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, which leaves layout params to whoever adds the root.
        return inflateIntoGroup(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
