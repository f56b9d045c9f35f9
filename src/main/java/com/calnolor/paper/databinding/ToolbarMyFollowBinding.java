/*
 * Binds R.layout.Bl to the same four child IDs and types that ToolbarFollowBinding uses (T, V, UL
 * and PM) under a ConstraintLayout root; only the inflated layout differs. bind checks each child
 * in that order and stops at the first missing one with a NullPointerException naming its ID.
 * Otherwise it builds the binding with the root stored in both rootView and rootLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.DrawableTextView;

import com.calnolor.paper.R;

public final class ToolbarMyFollowBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final DrawableTextView drawableTextView;

    public final View view;

    public final ImageView imageView;

    public final ConstraintLayout rootLayout;

    public final TextView textView;

    private ToolbarMyFollowBinding(ConstraintLayout root, DrawableTextView drawableTextView, View view, ImageView imageView, ConstraintLayout rootLayout, TextView textView) {
        this.rootView = root;
        this.drawableTextView = drawableTextView;
        this.view = view;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public static ToolbarMyFollowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only informs the root's layout params here. attachToParent true attaches through
        // addView, so it requires a non-null parent.
        View root = inflater.inflate(R.layout.Bl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() { return this.rootView; }

    @NonNull
    public static ToolbarMyFollowBinding bind(@NonNull View rootView) {
        // i is overwritten before each lookup. If T, V and UL resolve but PM does not, the throw
        // uses R.id.PM.
        int i = R.id.T;
        DrawableTextView drawableTextView = ViewBindings.findChildViewById(rootView, i);
        if (drawableTextView != null) {
            i = R.id.V;
            View view = ViewBindings.findChildViewById(rootView, i);
            if (view != null) {
                i = R.id.UL;
                ImageView imageView = ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    // Because the cast comes before the last lookup, a root that is not a
                    // ConstraintLayout fails with ClassCastException whether or not PM exists.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    i = R.id.PM;
                    TextView textView = ViewBindings.findChildViewById(rootView, i);
                    if (textView != null) {
                        return new ToolbarMyFollowBinding(rootLayout, drawableTextView, view, imageView, rootLayout, textView);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolbarMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout params unapplied.
        return inflate(inflater, null, false);
    }

}
