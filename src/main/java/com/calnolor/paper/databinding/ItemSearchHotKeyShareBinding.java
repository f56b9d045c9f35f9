/*
 * Wraps one R.layout.Qe tree that has a ConstraintLayout root and five typed children: an icon, a
 * title text, a divider and two bold text views. inflate builds the tree and passes the root to
 * bind. bind checks the five ids in order, stops at the first absent one and throws with its
 * resource name. The root is cast only when the binding is constructed.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;

import com.calnolor.paper.R;

/**
 * Binds R.layout.Qe. It has no container field. Its first four ids match those of
 * ItemSearchHotKeyBinding, but the views here are share-specific text types.
 */
public final class ItemSearchHotKeyShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ShareDINAlternateBoldTextView primaryText;

    @NonNull
    public final ShareDINAlternateBoldTextView secondaryText;

    @NonNull
    public final ShareSongTextView titleText;

    @NonNull
    public final View divider;

    /**
     * Parameters come in lookup order: icon, titleText, divider, primaryText, secondaryText. The
     * last two share a type, so swapping them would compile but exchange the fields.
     */
    private ItemSearchHotKeyShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull ShareSongTextView titleText, @NonNull View divider, @NonNull ShareDINAlternateBoldTextView primaryText, @NonNull ShareDINAlternateBoldTextView secondaryText) {
        this.rootView = rootView;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHotKeyShareBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is attached only through the addView below,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.Qe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHotKeyShareBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.Bg;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.Cg;
            // The local title is stored in the titleText field. Its declared type sets the result
            // type of findChildViewById, so a view of another class under R.id.Cg fails here with
            // ClassCastException.
            ShareSongTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.ol;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.mz;
            // R.id.mz becomes primaryText and R.id.nz becomes secondaryText. A tree with mz but no
            // nz reports R.id.nz.
            ShareDINAlternateBoldTextView primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }
            id = R.id.nz;
            ShareDINAlternateBoldTextView secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }
            // The ConstraintLayout cast runs only after all five children are found.
            return new ItemSearchHotKeyShareBinding((ConstraintLayout) rootView, icon, title, divider, primary, secondary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns a root with no parent and no parent-derived layout params, which the caller must
     * attach itself.
     */
    @NonNull
    public static ItemSearchHotKeyShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
