/*
 * Binds R.layout.zl, a LinearLayout holding two ImageViews and a TextView. bind checks the three
 * children in order and throws, naming the first missing ID. Once all are found, the root is cast
 * once and passed twice, so rootView and rootLayout are the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ToolbarDoubleIconLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView textView;
    public final LinearLayout rootLayout;

    private ToolbarDoubleIconLayoutBinding(LinearLayout root, ImageView firstIcon, ImageView secondIcon, TextView textView, LinearLayout rootLayout) {
        this.rootView = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.textView = textView;
        this.rootLayout = rootLayout;
    }

    public static ToolbarDoubleIconLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added to parent only on request, so a
        // non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.zl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() { return this.rootView; }

    @NonNull
    public static ToolbarDoubleIconLayoutBinding bind(@NonNull View rootView) {
        // If W1 and Hv resolve but XK does not, i is R.id.XK at the throw, and the message ends
        // with that resource's full package:type/entry name.
        int i = R.id.W1;
        ImageView firstIcon = ViewBindings.findChildViewById(rootView, i);
        if (firstIcon != null) {
            i = R.id.Hv;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, i);
            if (secondIcon != null) {
                i = R.id.XK;
                TextView textView = ViewBindings.findChildViewById(rootView, i);
                if (textView != null) {
                    // The cast comes after the lookups, so a wrong root type shows up as
                    // ClassCastException only when every child exists.
                    LinearLayout rootLayout = (LinearLayout) rootView;
                    return new ToolbarDoubleIconLayoutBinding(rootLayout, firstIcon, secondIcon, textView, rootLayout);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolbarDoubleIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

}
