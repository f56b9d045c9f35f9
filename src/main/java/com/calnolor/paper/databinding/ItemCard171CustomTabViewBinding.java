/*
 * Binds a ConstraintLayout tab view made of an indicator view and a text label. Both inflate
 * overloads pass the root to bind, which finds the indicator first and then the label, and throws
 * naming the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCard171CustomTabViewBinding implements ViewBinding {
    /**
     * Held as a plain View because bind looks it up without a cast; any view type under R.id.x2
     * satisfies it.
     */
    public final View indicator;
    private final ConstraintLayout rootView;
    public final TextView tabText;

    private ItemCard171CustomTabViewBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator, @NonNull TextView tabText) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.tabText = tabText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCard171CustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, so the tab view gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ItemCard171CustomTabViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.G6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard171CustomTabViewBinding bind(@NonNull View rootView) {
        int id = R.id.x2;
        View indicator = ViewBindings.findChildViewById(rootView, id);
        if (indicator != null) {
            id = R.id.bR;
            TextView tabText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabText != null) {
                // Both lookups succeeded at this point, but the root must still be a
                // ConstraintLayout for this cast to pass.
                return new ItemCard171CustomTabViewBinding((ConstraintLayout) rootView, indicator, tabText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
