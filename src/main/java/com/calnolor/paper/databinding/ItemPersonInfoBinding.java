/*
 * Binds the R.layout.Nd item layout, whose root is a LinearLayout, to typed fields. inflate and
 * inflateAndBind inflate the layout and hand it to bind, which looks up three child IDs in order
 * and throws a NullPointerException naming the first one that is missing. contentLayout is not
 * looked up; bind gives the root LinearLayout to both rootView and contentLayout, so they are the
 * same object.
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

public final class ItemPersonInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final LinearLayout contentLayout;

    private ItemPersonInfoBinding(@NonNull LinearLayout rootView,
                                  @NonNull LinearLayout infoLayout,
                                  @NonNull TextView nameText,
                                  @NonNull TextView detailText,
                                  @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.detailText = detailText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no LayoutParams are made for the root and nothing is attached.
        return inflateAndBind(inflater, null, false);
    }

    @NonNull
    public static ItemPersonInfoBinding inflateAndBind(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot is held at false so the returned view is the item itself, which bind needs;
        // root still shapes the LayoutParams.
        View view = inflater.inflate(R.layout.Nd, root, false);
        if (attachToRoot) {
            // With attachToRoot true, root must be non-null or this line throws.
            root.addView(view);
        }
        return ItemPersonInfoBinding.bind(view);
    }

    @NonNull
    public static ItemPersonInfoBinding bind(@NonNull View view) {
        int id = R.id.Iy;
        LinearLayout infoLayout = ViewBindings.findChildViewById(view, id);
        if (infoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.Jy;
        TextView nameText = ViewBindings.findChildViewById(view, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.Ky;
        TextView detailText = ViewBindings.findChildViewById(view, id);
        if (detailText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The cast comes after all three lookups, so a missing ID is reported before a root of the
        // wrong type; a root that is not a LinearLayout throws a ClassCastException here.
        LinearLayout root = (LinearLayout) view;
        // root fills both the first and the last parameter.
        return new ItemPersonInfoBinding(root, infoLayout, nameText, detailText, root);
    }
}
