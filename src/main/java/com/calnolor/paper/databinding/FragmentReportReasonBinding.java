/*
 * Binds a layout inflated from R.layout.J4 whose LinearLayout root holds a title TextView and a
 * RecyclerView of reasons. bind looks up the title under Y7, then the list under JC, and throws
 * with the missing id's resource name if either is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class FragmentReportReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView reasonList;
    @NonNull
    public final TextView titleText;

    /**
     * The title comes before the list here, matching bind's lookup order.
     */
    private FragmentReportReasonBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull RecyclerView reasonList
    ) {
        this.rootView = rootView;
        this.reasonList = reasonList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportReasonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching goes through addView below rather than the inflater; a parent is required when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.J4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportReasonBinding bind(@NonNull View rootView) {
        // If Y7 resolves but JC does not, id is JC at the throw.
        int id = R.id.Y7;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.JC;
            // Declared as plain RecyclerView, so any RecyclerView subclass under JC satisfies the
            // assignment.
            RecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
            if (reasonList != null) {
                // The root cast happens only after both children resolve.
                return new FragmentReportReasonBinding(
                        (LinearLayout) rootView,
                        titleText,
                        reasonList
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
