/*
 * Binds a list card layout whose root is a LinearLayout with one required plain view. bind uses
 * the root itself as contentLayout and looks up a single child ID, so the only possible
 * missing-view error names R.id.hr.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemShareTodayHotListCardViewBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind casts the root and passes it for both.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    private final LinearLayout rootView;

    private ItemShareTodayHotListCardViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull View dividerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareTodayHotListCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareTodayHotListCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // An attachToParent of true requires a non-null parent, since the root is added to it
        // below.
        View root = inflater.inflate(R.layout.gf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareTodayHotListCardViewBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root that is not a LinearLayout throws
        // ClassCastException even if the child exists.
        LinearLayout contentLayout = (LinearLayout) rootView;
        int id = R.id.hr;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView != null) {
            return new ItemShareTodayHotListCardViewBinding((LinearLayout) rootView, contentLayout, dividerView);
        }
        // Reached only when R.id.hr was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
