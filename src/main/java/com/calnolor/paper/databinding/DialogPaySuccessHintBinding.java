/*
 * Wraps an inflated R.layout.f2, whose root is a LinearLayout, and exposes only that root. bind
 * looks up no children; it rejects a null view and casts the rest.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class DialogPaySuccessHintBinding implements ViewBinding {

    private final LinearLayout rootView;

    private DialogPaySuccessHintBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static DialogPaySuccessHintBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * If z is true, viewGroup must be non-null, because the view is added to it after an inflation
     * that does not attach.
     */
    public static DialogPaySuccessHintBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.f2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogPaySuccessHintBinding bind(@NonNull View view) {
        // This check is the only guard against a null view, since no child lookups take place. A
        // null view throws with the message "rootView".
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Any root other than a LinearLayout fails here with ClassCastException.
        return new DialogPaySuccessHintBinding((LinearLayout) view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
