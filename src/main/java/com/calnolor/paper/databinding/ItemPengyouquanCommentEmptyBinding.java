/*
 * Binds a layout from R.layout.pd with a LinearLayout root, an inner LinearLayout and an
 * ImageView. bind looks up the two children in order and throws a NullPointerException naming the
 * first absent id. Unlike several sibling bindings, contentLayout here is a child found by
 * R.id.F7, not the root, so it is a different view from getRoot().
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPengyouquanCommentEmptyBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final ImageView imageView;
    private final LinearLayout rootLayout;

    private ItemPengyouquanCommentEmptyBinding(LinearLayout rootLayout, LinearLayout contentLayout, ImageView imageView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
    }

    public static ItemPengyouquanCommentEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPengyouquanCommentEmptyBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the error message names whichever child came back null.
        int id = R.id.F7;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.vb;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                // The root is cast only here, after both children are found. A wrong root type
                // therefore surfaces as ClassCastException only when no child is missing.
                return new ItemPengyouquanCommentEmptyBinding((LinearLayout) rootView, contentLayout, imageView);
            }
        }
        // For example, if R.id.F7 resolves but R.id.vb does not, id is R.id.vb, and that resource
        // name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPengyouquanCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
