/*
 * Wraps a FrameLayout item root and its one text child. bind casts the root first, then does a
 * single id lookup. Both inflate overloads end in bind, and a missing child makes bind throw the
 * exception from missingId.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.DrawableTextView;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.da. Its FrameLayout root is exposed both as the root and as
 * contentLayout, and it holds one required DrawableTextView child.
 */
public final class ItemCardNeg1021Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView: bind reuses the cast root rather than looking up a child.
     */
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final DrawableTextView labelText;

    private ItemCardNeg1021Binding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout contentLayout,
            @NonNull DrawableTextView labelText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardNeg1021Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardNeg1021Binding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach false lets parent supply layout params, while the addView
        // below handles attachment. That addView needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.da, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardNeg1021Binding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root of the wrong type fails with
        // ClassCastException even if the child exists.
        FrameLayout contentLayout = (FrameLayout) rootView;
        int id = R.id.WA;
        DrawableTextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            throw missingId(rootView, id);
        }

        return new ItemCardNeg1021Binding(
                (FrameLayout) rootView,
                contentLayout,
                labelText
        );
    }

    /**
     * Returned for the caller to throw. Its message carries the resource name of the id that was
     * not found.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
