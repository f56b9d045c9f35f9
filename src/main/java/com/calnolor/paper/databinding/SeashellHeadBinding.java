/*
 * Binds an inflated header layout whose LinearLayout root holds four required TextViews. inflate
 * and inflateIntoGroup inflate the layout and pass the root to bind. bind looks up each child by
 * id in a fixed order and either returns a complete binding or throws on the first one missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class SeashellHeadBinding implements ViewBinding {
    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView countText;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private SeashellHeadBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView countText,
        @NonNull TextView actionText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.actionText = actionText;
    }

    @NonNull
    public static SeashellHeadBinding inflateIntoGroup(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.Ak, parent, false);
        // Attaching happens here only when asked, and it needs a non-null parent; otherwise the
        // parent only supplies layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeashellHeadBinding bind(@NonNull View rootView) {
        // Declared before the lookups so that each break can record which id failed before control
        // leaves the labelled block.
        int missingId;
        int titleTextId = R.id.HE;
        int subtitleTextId = R.id.BL;
        int countTextId = R.id.DL;
        int actionTextId = R.id.KN;
        // Each failed lookup leaves this block with the id of the missing view.
        missingId: {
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
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, countTextId);
            if (countText == null) {
                missingId = countTextId;
                break missingId;
            }
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, actionTextId);
            if (actionText == null) {
                missingId = actionTextId;
                break missingId;
            }
            // The cast to LinearLayout still raises ClassCastException if the layout's top element
            // has another type, even after all four lookups pass.
            return new SeashellHeadBinding((LinearLayout) rootView, titleText, subtitleText, countText, actionText);
        }
        // Example: if only countTextId is missing, titleText and subtitleText are found and the
        // third check breaks. The message names countTextId's resource, and actionText is never
        // looked up.
        String missingName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static SeashellHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment, so the caller must place the root and supply
        // its layout params.
        return inflateIntoGroup(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
