/*
 * Binds a loading row with a LinearLayout root to its icon and text, and exposes the root itself a
 * second time as the container field. inflate builds the layout and passes it to bind. bind casts
 * the root first and then looks up the two child ids, throwing with the first missing id's name.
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

public final class ItemCardHomeLiveLoadingMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind assigns the cast root to it rather than
     * looking it up.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView loadingIcon;

    @NonNull
    public final TextView loadingText;

    private ItemCardHomeLiveLoadingMoreBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull ImageView loadingIcon,
            @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.container = container;
        this.loadingIcon = loadingIcon;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardHomeLiveLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardHomeLiveLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes the root's layout params; it is attached only if attachToParent is true,
        // and then it must not be null.
        View root = inflater.inflate(R.layout.K9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardHomeLiveLoadingMoreBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // No id lookup is made for the container; a non-LinearLayout root throws
            // ClassCastException here, before any id is assigned.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.bh;
            ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) {
                break missingId;
            }

            // Checked after the icon, so if both are missing, the message names R.id.bh.
            id = R.id.gJ;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            // rootView and container are the same LinearLayout; both fields point to one view.
            return new ItemCardHomeLiveLoadingMoreBinding((LinearLayout) rootView, container,
                    loadingIcon, loadingText);
        }
        // Reached only by a break from the icon or text check, which set id to that view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
