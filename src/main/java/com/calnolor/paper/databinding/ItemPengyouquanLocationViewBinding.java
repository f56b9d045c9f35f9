/*
 * Binds the views of R.layout.td, whose root is a LinearLayout, into final fields. bind looks up
 * two children by id, reuses the root itself as contentLayout, and throws naming the first id it
 * did not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPengyouquanLocationViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final ImageView locationIcon;

    public final TextView locationText;

    private ItemPengyouquanLocationViewBinding(LinearLayout rootView, TextView locationText,
                                               LinearLayout contentLayout, ImageView locationIcon) {
        this.rootView = rootView;
        this.locationText = locationText;
        this.contentLayout = contentLayout;
        this.locationIcon = locationIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Follows the inflate-then-optionally-add sequence: the parent only supplies layout params
     * during inflation, and addView runs only when attachToParent is true.
     */
    public static ItemPengyouquanLocationViewBinding inflateAndAttach(LayoutInflater inflater,
                                                                      ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.td, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPengyouquanLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ItemPengyouquanLocationViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Gt;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            // contentLayout is the root view itself rather than a child, so it needs no lookup or
            // null check. The cast throws ClassCastException before the Ht lookup if the root is
            // not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.Ht;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            return new ItemPengyouquanLocationViewBinding((LinearLayout) rootView, locationText, contentLayout,
                    locationIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
