/*
 * Wraps one inflated layout whose root is a LinearLayout holding two TextViews, keeping typed
 * references so callers reach them without further lookups. Both inflate methods end in bind, and
 * bind can also be handed a root inflated elsewhere; it finds the two children in a fixed order
 * and throws, naming the resource of the first one absent, if either is missing. getRoot hands
 * back the same root that bind was given.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class CollectItemSortMenuBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sortAddTime;

    @NonNull
    public final TextView sortUpdateTime;

    private CollectItemSortMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView sortAddTime, @NonNull TextView sortUpdateTime) {
        this.rootView = rootView;
        this.sortAddTime = sortAddTime;
        this.sortUpdateTime = sortUpdateTime;
    }

    @NonNull
    public static CollectItemSortMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent, when given, only supplies the layout parameters,
        // and attaching happens in the next step.
        View root = inflater.inflate(R.layout.N0, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectItemSortMenuBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so if one fails it still holds the ID of that
        // first missing view when control drops to the throw.
        int id = R.id.Ca;
        TextView sortAddTime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sortAddTime != null) {
            id = R.id.fH;
            TextView sortUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sortUpdateTime != null) {
                return new CollectItemSortMenuBinding((LinearLayout) rootView, sortAddTime, sortUpdateTime);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CollectItemSortMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
