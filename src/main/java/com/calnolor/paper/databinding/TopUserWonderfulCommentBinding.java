/*
 * Binds R.layout.Dl, a RelativeLayout root with one ImageView and one TextView. bind finds W1 and
 * then XK beneath that root and throws, naming the first missing ID. The private constructor is
 * called only when both are found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class TopUserWonderfulCommentBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView imageView;

    public final TextView textView;

    private TopUserWonderfulCommentBinding(RelativeLayout root, ImageView imageView, TextView textView) {
        this.rootView = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static TopUserWonderfulCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand only when attachToParent is true, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.Dl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() { return this.rootView; }

    @NonNull
    public static TopUserWonderfulCommentBinding bind(@NonNull View rootView) {
        // Lookups are limited to rootView, so the W1 and XK IDs resolve to this layout's children
        // even though other bindings use the same IDs.
        int i = R.id.W1;
        ImageView imageView = ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.XK;
            TextView textView = ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                // Throws ClassCastException if rootView is not a RelativeLayout.
                return new TopUserWonderfulCommentBinding((RelativeLayout) rootView, imageView, textView);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static TopUserWonderfulCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

}
