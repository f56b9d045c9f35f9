/*
 * Gives typed access to the icon and text of one R.layout.Ke row whose root is a RelativeLayout.
 * inflate turns the layout into views and passes the root to bind. bind checks the two child ids
 * in order and, if either is missing, throws naming the first absent one.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds R.layout.Ke. The root RelativeLayout is also exposed as container, so both fields hold the
 * same object.
 */
public final class ItemReportReasonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    private ItemReportReasonBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is left to the explicit addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.Ke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportReasonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type throws
            // ClassCastException before any missing child is reported. The cast at the return
            // yields this same object.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.vl;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.wl;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemReportReasonBinding((RelativeLayout) rootView, container, icon, text);
        }
        // Reached only by a break, with id holding the failed lookup. For example, it names
        // R.id.wl when the icon exists but the text does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
