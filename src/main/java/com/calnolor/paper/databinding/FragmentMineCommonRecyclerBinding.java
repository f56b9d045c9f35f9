/*
 * Wraps the view tree inflated from R.layout.l4, whose root must be a LinearLayout. No child views
 * are looked up, so the binding holds only the root. Inflate creates the tree, optionally attaches
 * it to parent and passes it to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class FragmentMineCommonRecyclerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private FragmentMineCommonRecyclerBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMineCommonRecyclerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineCommonRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.l4, parent, false);
        // Attaching is done here rather than by the inflater, so parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineCommonRecyclerBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly despite the annotation. A root that is not a LinearLayout
        // instead fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentMineCommonRecyclerBinding(
                (LinearLayout) rootView);
    }
}
