/*
 * Binds R.layout.Al, whose root is a ConstraintLayout, to a DrawableTextView, a plain View, an
 * ImageView and a TextView. bind resolves them in a fixed order and throws NullPointerException,
 * naming the first missing ID. The private constructor is reached only when all four are present,
 * and rootView and rootLayout receive the same root object.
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

public final class ToolbarFollowBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final DrawableTextView drawableTextView;

    public final View view;

    public final ImageView imageView;

    public final ConstraintLayout rootLayout;

    public final TextView textView;

    private ToolbarFollowBinding(ConstraintLayout root, DrawableTextView drawableTextView, View view, ImageView imageView, ConstraintLayout rootLayout, TextView textView) {
        this.rootView = root;
        this.drawableTextView = drawableTextView;
        this.view = view;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public static ToolbarFollowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater sees parent for layout params but never attaches. The addView below is the
        // only attachment, and it needs parent to be non-null.
        View root = inflater.inflate(R.layout.Al, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() { return this.rootView; }

    @NonNull
    public static ToolbarFollowBinding bind(@NonNull View rootView) {
        // i tracks the ID of the current lookup so the exception text matches the view that
        // failed. For example, it names R.id.V when the DrawableTextView exists but the second
        // view does not.
        int i = R.id.T;
        DrawableTextView drawableTextView = ViewBindings.findChildViewById(rootView, i);
        if (drawableTextView != null) {
            i = R.id.V;
            View view = ViewBindings.findChildViewById(rootView, i);
            if (view != null) {
                i = R.id.UL;
                ImageView imageView = ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    // This cast runs before the PM lookup, so a root that is not a
                    // ConstraintLayout throws ClassCastException even when the TextView is absent.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    i = R.id.PM;
                    TextView textView = ViewBindings.findChildViewById(rootView, i);
                    if (textView != null) {
                        return new ToolbarFollowBinding(rootLayout, drawableTextView, view, imageView, rootLayout, textView);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolbarFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

}
