/*
 * Binds a small layout rooted in a LinearLayout that must contain a CardView, a plain view and a
 * text view. inflate creates the tree and bind checks the three IDs in order. It returns a binding
 * only if all three are present, and otherwise throws with the name of the first missing ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ItemSharePphSubjectContainerChildBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View dividerView;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShareSongYaTextView titleText;

    private ItemSharePphSubjectContainerChildBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView, @NonNull View dividerView, @NonNull ShareSongYaTextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSharePphSubjectContainerChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSharePphSubjectContainerChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the branch below, so a null parent is allowed unless
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ef, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSharePphSubjectContainerChildBinding bind(@NonNull View rootView) {
        // Three nested lookups follow. If the CardView is found but R.id.gH is not, id is left at
        // R.id.gH and the message names it.
        int id = R.id.FF;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.gH;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView != null) {
                id = R.id.XK;
                ShareSongYaTextView titleText = (ShareSongYaTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // The root is cast to LinearLayout only here, after all three children have
                    // been found.
                    return new ItemSharePphSubjectContainerChildBinding((LinearLayout) rootView, cardView, dividerView, titleText);
                }
            }
        }
        // Reached when any of the three lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
