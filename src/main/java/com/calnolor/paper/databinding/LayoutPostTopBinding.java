/*
 * Binds a small LinearLayout-rooted layout that holds a title label and an icon. Inflation hands
 * off to bind, which resolves both children by id. bind stops at the first missing child with an
 * exception that names its resource, and only wraps the views once both are found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutPostTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final TextView titleText;

    public final ImageView arrowIcon;

    private LayoutPostTopBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView titleText,
        @NonNull ImageView arrowIcon
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.arrowIcon = arrowIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPostTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static LayoutPostTopBinding inflateAttached(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated against the parent for layout params and added to it only when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.Sh, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPostTopBinding bind(@NonNull View view) {
        int id;
        // The title is looked up first, so when both children are absent the message names the
        // title's id.
        missingId: {
            id = R.id.iu;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.UL;
            ImageView arrowIcon = ViewBindings.findChildViewById(view, id);
            if (arrowIcon == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed. A root of another
            // type fails here with ClassCastException.
            return new LayoutPostTopBinding((LinearLayout) view, titleText, arrowIcon);
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
