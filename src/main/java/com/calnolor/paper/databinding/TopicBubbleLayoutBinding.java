/*
 * Binds R.layout.El, a FrameLayout root, to two LinearLayouts, a TextView and a plain View. bind
 * looks up K6, L6, QE and YX in that order and throws on the first missing one, naming it. When
 * all exist, the cast root is stored as both rootView and rootLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class TopicBubbleLayoutBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final LinearLayout firstLayout;

    public final TextView textView;

    public final LinearLayout secondLayout;

    public final FrameLayout rootLayout;

    public final View view;

    private TopicBubbleLayoutBinding(FrameLayout root, LinearLayout firstLayout, TextView textView, LinearLayout secondLayout, FrameLayout rootLayout, View view) {
        this.rootView = root;
        this.firstLayout = firstLayout;
        this.textView = textView;
        this.secondLayout = secondLayout;
        this.rootLayout = rootLayout;
        this.view = view;
    }

    public static TopicBubbleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching. attachToParent true calls addView and
        // so requires a non-null parent.
        View root = inflater.inflate(R.layout.El, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() { return this.rootView; }

    @NonNull
    public static TopicBubbleLayoutBinding bind(@NonNull View rootView) {
        // If K6, L6 and QE resolve but YX does not, i is R.id.YX at the throw, so the message
        // names that view rather than an earlier one.
        int i = R.id.K6;
        LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, i);
        if (firstLayout != null) {
            i = R.id.L6;
            TextView textView = ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = R.id.QE;
                LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, i);
                if (secondLayout != null) {
                    // The cast comes before the YX lookup, so a root that is not a FrameLayout
                    // throws ClassCastException even when YX is absent.
                    FrameLayout rootLayout = (FrameLayout) rootView;
                    i = R.id.YX;
                    View view = ViewBindings.findChildViewById(rootView, i);
                    if (view != null) {
                        return new TopicBubbleLayoutBinding(rootLayout, firstLayout, textView, secondLayout, rootLayout, view);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static TopicBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

}
