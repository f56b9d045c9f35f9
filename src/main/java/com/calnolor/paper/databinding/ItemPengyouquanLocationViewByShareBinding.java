/*
 * Wraps R.layout.ud in the same way the location binding wraps its layout, but types the child
 * found under Gt as ShareSongTextView. bind returns a binding only when both Gt and Ht are found,
 * and otherwise throws with the name of the missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.calnolor.paper.R;

public final class ItemPengyouquanLocationViewByShareBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final ImageView shareIcon;

    public final ShareSongTextView shareText;

    private ItemPengyouquanLocationViewByShareBinding(LinearLayout rootView,
                                                      ShareSongTextView shareText, LinearLayout contentLayout, ImageView shareIcon) {
        this.rootView = rootView;
        this.shareText = shareText;
        this.contentLayout = contentLayout;
        this.shareIcon = shareIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true the parent must be non-null, because addView is called on it
     * after inflation.
     */
    public static ItemPengyouquanLocationViewByShareBinding inflateAndAttach(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ud, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPengyouquanLocationViewByShareBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ItemPengyouquanLocationViewByShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Gt;
            // findChildViewById returns the found view typed to the declared variable. A view
            // under Gt that is not a ShareSongTextView therefore fails here with
            // ClassCastException rather than with the missing-view exception.
            ShareSongTextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            // The root doubles as contentLayout, so both fields of the binding point at the same
            // object.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.Ht;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            return new ItemPengyouquanLocationViewByShareBinding((LinearLayout) rootView, shareText,
                    contentLayout, shareIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
