/*
 * Inflates layout R.layout.Ea, or wraps a view already inflated from it, and binds its
 * LinearLayout root to one required TextView. Both inflate overloads pass the root to bind, so
 * every instance holds that TextView and the root.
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

public final class ItemChangeAreaSearchSmartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView searchTextView;

    private ItemChangeAreaSearchSmartBinding(@NonNull LinearLayout rootLayout, @NonNull TextView searchTextView) {
        this.rootLayout = rootLayout;
        this.searchTextView = searchTextView;
    }

    @NonNull
    public static ItemChangeAreaSearchSmartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeAreaSearchSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is built with parent's layout params, and attachToParent is honoured only by
        // the later addView. That call needs parent to be non-null.
        View root = inflater.inflate(R.layout.Ea, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemChangeAreaSearchSmartBinding bind(@NonNull View rootView) {
        // R.id.Cg is the only required view, so the exception always names it when the lookup
        // returns null.
        int id = R.id.Cg;
        TextView searchTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (searchTextView != null) {
            // The root is cast only after the TextView is found, so a root of another type fails
            // here with ClassCastException.
            return new ItemChangeAreaSearchSmartBinding((LinearLayout) rootView, searchTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
