/*
 * Gives typed access to the text and icon of one R.layout.Oe tree. inflate builds the tree and
 * passes its root to bind. bind looks up the text id before the icon id, throws naming whichever
 * is missing first, and casts the root to LinearLayout when building the binding.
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
 * Binds R.layout.Oe, a LinearLayout root with one text and one icon. The root is reachable only
 * through getRoot.
 */
public final class ItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    /**
     * Takes text before icon, following the lookup order in bind rather than the field order.
     */
    private ItemSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView text, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.text = text;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. If attachToParent is true and parent is null,
        // the call fails at addView.
        View root = inflater.inflate(R.layout.Oe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.Lg;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.Ng;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            return new ItemSearchHistoryBinding((LinearLayout) rootView, text, icon);
        }
        // When both ids are absent the message names R.id.Lg, because the text lookup runs first
        // and the icon is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
