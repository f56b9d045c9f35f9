/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers can reach its icon, title and divider without repeated lookups. inflate and inflateInto
 * build the view tree and then hand the root to bind. bind looks up each required child by id and
 * either returns a new binding or throws when one is absent. bind also accepts views inflated
 * elsewhere, so it is the one place where the expected layout shape is checked.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemAiRecommendChipBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    private ItemAiRecommendChipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull View divider) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiRecommendChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemAiRecommendChipBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachToRoot false lets the parent supply layout params for
        // the root's layout attributes; with true the inflater would return the parent, not the
        // inflated root that bind needs.
        View root = inflater.inflate(R.layout.w6, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiRecommendChipBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        missingId: {
            // The cast requires a ConstraintLayout root, and any other root type throws
            // ClassCastException before any child lookup runs.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.Sl;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.rO;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.gU;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new ItemAiRecommendChipBinding(root, root, icon, title, divider);
        }
        // id still holds the last id tried, so the message names the first missing child; if the
        // icon is found but the title is not, it names the title's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
