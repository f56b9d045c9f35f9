/*
 * Binds a small list-item layout, a LinearLayout root with one image child and one text child,
 * found by id and held in final fields. Both inflate methods inflate without attaching and then
 * call bind, which returns an instance only when both children exist.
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

/**
 * Binding for R.layout.Mc: a LinearLayout root and two required children.
 */
public final class ItemMyCollectSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgImageView;

    @NonNull
    public final TextView nameTextView;

    private ItemMyCollectSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgImageView,
            @NonNull TextView nameTextView) {
        this.rootView = rootView;
        this.imgImageView = imgImageView;
        this.nameTextView = nameTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCollectSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyCollectSortBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The third argument is always false and attaching is done by addView below, so the view
        // handed to bind is the item root and not the parent.
        View root = inflater.inflate(R.layout.Mc, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCollectSortBinding bind(@NonNull View rootView) {
        // Left holding whichever of the two ids failed, so the exception names the right one. When
        // both are missing, the message names Hv, the first one checked.
        int id;
        missingId: {
            id = R.id.Hv;
            ImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
            if (imgImageView == null) {
                break missingId;
            }

            id = R.id.Dw;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            // The cast to LinearLayout is not checked until here, so a root of another type fails
            // with ClassCastException even after both children are found.
            return new ItemMyCollectSortBinding((LinearLayout) rootView, imgImageView, nameTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
