/*
 * Binds a layout with a LinearLayout root to two plain Views, an inner LinearLayout and two
 * TextViews. Both inflate overloads end in bind, which resolves the five ids one after another and
 * constructs the holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. The root is kept private and returned by
 * getRoot typed as LinearLayout.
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

public final class ItemSubjectVoteOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so the lookup accepts any view class under id tH and callers get no
     * widget-specific methods.
     */
    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final TextView optionTitle;

    @NonNull
    public final TextView optionValue;

    private ItemSubjectVoteOptionBinding(@NonNull LinearLayout rootView,
            @NonNull View firstView,
            @NonNull View secondView,
            @NonNull LinearLayout optionLayout,
            @NonNull TextView optionTitle,
            @NonNull TextView optionValue) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.optionLayout = optionLayout;
        this.optionTitle = optionTitle;
        this.optionValue = optionValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubjectVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the layout root's own sizing attributes are not converted into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubjectVoteOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself; the optional addView
        // below attaches that same view, so bind receives the layout root whatever attachToParent
        // is.
        View root = inflater.inflate(R.layout.Kf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubjectVoteOptionBinding bind(@NonNull View rootView) {
        int id;
        // Example: if tH and jI resolve but CW returns null, the break leaves id equal to R.id.CW
        // and the lookups for DW and EW are never attempted.
        missingId: {
            id = R.id.tH;
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = R.id.jI;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            id = R.id.CW;
            LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout == null) {
                break missingId;
            }

            id = R.id.DW;
            TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
            if (optionTitle == null) {
                break missingId;
            }

            id = R.id.EW;
            TextView optionValue = ViewBindings.findChildViewById(rootView, id);
            if (optionValue == null) {
                break missingId;
            }

            // rootView is cast only here, after all five lookups, so a root that is not a
            // LinearLayout fails with ClassCastException rather than the missing-view error.
            return new ItemSubjectVoteOptionBinding((LinearLayout) rootView, firstView, secondView, optionLayout,
                    optionTitle, optionValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
