/*
 * Wraps an inflated R.layout.d2, whose root is a LinearLayout, and exposes only that root. The
 * layout has no children to look up, so bind only checks that a view was given and casts it.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class DialogPayStartHintBinding implements ViewBinding {

    private final LinearLayout rootView;

    private DialogPayStartHintBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static DialogPayStartHintBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null. The new view is added to it here, not by the
     * inflater.
     */
    public static DialogPayStartHintBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.d2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogPayStartHintBinding bind(@NonNull View view) {
        // No child lookup runs here, so this check is the only guard against a null view. A null
        // view raises an exception with the message "rootView".
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast fails with ClassCastException if the root is not a LinearLayout.
        return new DialogPayStartHintBinding((LinearLayout) view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
