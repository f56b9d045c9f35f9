/*
 * Wraps the view tree inflated from R.layout.k4 and exposes its root LinearLayout, two TextViews
 * and a FrameLayout as final fields. Either inflate overload builds the tree and hands it to bind.
 * Bind looks up each child by id and constructs the binding only when all three are found. Callers
 * that already hold an inflated view may call bind directly.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class FragmentMineCancelTargetDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    public final TextView firstText;

    public final TextView secondText;

    public final FrameLayout container;

    private FragmentMineCancelTargetDialogBinding(
            @NonNull LinearLayout root,
            TextView firstText,
            TextView secondText,
            FrameLayout container) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMineCancelTargetDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineCancelTargetDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root from
        // parent, while attaching is left to the addView below. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.k4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineCancelTargetDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order t4, w4, G8. The first one that returns null breaks out with
        // id still set to it, so the thrown message names exactly that missing view.
        missingId: {
            id = R.id.t4;
            final TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.w4;
            final TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.G8;
            final FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new FragmentMineCancelTargetDialogBinding(
                    (LinearLayout) rootView,
                    firstText,
                    secondText,
                    container);
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
