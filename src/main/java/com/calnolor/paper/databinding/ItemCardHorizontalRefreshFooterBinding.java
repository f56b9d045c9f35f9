/*
 * Binds a footer layout with a LinearLayout root to one required text view, and exposes the root
 * again as the container field. inflate creates the layout and calls bind, which finds the text by
 * id and otherwise throws with that id's resource name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCardHorizontalRefreshFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout container;

    private ItemCardHorizontalRefreshFooterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView footerText, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.footerText = footerText;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardHorizontalRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardHorizontalRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root layout params suited to that parent,
        // before the optional addView.
        View root = inflater.inflate(R.layout.L9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardHorizontalRefreshFooterBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // The only lookup in this binding, so any missing-view error always names R.id.Ka.
            id = R.id.Ka;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The container is the root itself, taken by a cast after the text lookup; a
            // non-LinearLayout root throws ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;

            return new ItemCardHorizontalRefreshFooterBinding((LinearLayout) rootView, footerText,
                    container);
        }
        // Only the footer text check can break out to this point, so id is always R.id.Ka here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
