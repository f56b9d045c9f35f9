/*
 * Binds the login card layout: inflateInto inflates and optionally attaches it, then bind looks up
 * three children in a fixed order and passes them to the private constructor. The first missing
 * child aborts with a NullPointerException naming its resource, so an instance exists only when
 * all three were found.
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

/**
 * Binding for R.layout.Gh: a LinearLayout root with three required children.
 */
public final class LayoutLoginCardBinding implements ViewBinding {

    private final LinearLayout root;

    public final ImageView icon;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The parameter order differs from the field order: bind passes the Cb view as titleText and
     * the Mt view as subtitleText.
     */
    private LayoutLoginCardBinding(LinearLayout root, ImageView icon, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static LayoutLoginCardBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Gh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutLoginCardBinding bind(@NonNull View view) {
        int id;
        // Lookups run yb, Cb, Mt, and only the first missing one is reported; for example, if yb
        // resolves but Cb does not, id becomes Cb, Mt is never searched, and the message names Cb
        // even if Mt is also absent.
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.yb);
        if (imageView != null) {
            TextView textView1 = ViewBindings.findChildViewById(view, R.id.Cb);
            if (textView1 != null) {
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.Mt);
                if (textView2 != null) {
                    // The LinearLayout cast happens only after all three children are found, so a
                    // wrong root type surfaces as ClassCastException, not as a missing-view error.
                    return new LayoutLoginCardBinding((LinearLayout) view, imageView, textView1, textView2);
                }
                id = R.id.Mt;
            } else {
                id = R.id.Cb;
            }
        } else {
            id = R.id.yb;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutLoginCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
