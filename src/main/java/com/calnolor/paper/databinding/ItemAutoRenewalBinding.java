/*
 * Gives typed access to a LinearLayout row of five TextViews and one divider View. inflate and
 * inflateInto build that row and pass it to bind, which looks up the six children in a fixed
 * order: title, date, price, status, divider, action. Any absent child stops the lookup at that
 * point and raises NullPointerException with its resource name. A returned binding therefore has
 * every field set.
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

public final class ItemAutoRenewalBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView dateText;

    /**
     * Typed as plain View, so any widget may sit at this id without a cast failure.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow the lookup order in bind, not the field declaration order, so reordering
     * either side means keeping each argument matched with its id.
     */
    private ItemAutoRenewalBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView dateText, @NonNull TextView priceText, @NonNull TextView statusText,
            @NonNull View divider, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.dateText = dateText;
        this.divider = divider;
        this.priceText = priceText;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAutoRenewalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemAutoRenewalBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the row itself, while parent still shapes its
        // layout params.
        View root = inflater.inflate(R.layout.A6, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAutoRenewalBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.t4;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.I8;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.L8;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.P8;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.Fx;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The action text is the last lookup, so when it alone is missing all five earlier
            // lookups have already succeeded before the error.
            id = R.id.XK;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The root cast comes after every child lookup, so a missing child is reported before
            // any root type mismatch.
            return new ItemAutoRenewalBinding((LinearLayout) rootView, titleText, dateText,
                    priceText, statusText, divider, actionText);
        }
        // If only the status text is missing, id is R.id.P8 here and the message carries that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
