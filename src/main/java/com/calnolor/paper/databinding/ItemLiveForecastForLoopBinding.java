/*
 * Binds a small LinearLayout-rooted item with three TextViews. Both inflate methods go through
 * bind, which finds firstText, secondText and thirdText in that order and throws a
 * NullPointerException naming the first id it cannot find. Only when all three exist is the root
 * cast and the binding built.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemLiveForecastForLoopBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Private, so bind is the only place that creates instances.
     */
    private ItemLiveForecastForLoopBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Inflation is done unattached; when attachToParent is true the view is added to parent
     * afterwards, which needs parent to be non-null.
     */
    public static ItemLiveForecastForLoopBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemLiveForecastForLoopBinding bind(@NonNull View rootView) {
        // Each nested check guards the next lookup, so a layout that lacks several of these ids
        // reports only the earliest in this order.
        TextView firstText = ViewBindings.findChildViewById(rootView, R.id.qa);
        if (firstText != null) {
            TextView secondText = ViewBindings.findChildViewById(rootView, R.id.DK);
            if (secondText != null) {
                TextView thirdText = ViewBindings.findChildViewById(rootView, R.id.XK);
                if (thirdText != null) {
                    // Because the cast happens here, a root of another type raises
                    // ClassCastException only after all three children were found.
                    return new ItemLiveForecastForLoopBinding((LinearLayout) rootView, firstText, secondText, thirdText);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.XK)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.DK)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.qa)));
        }
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflateAttached with a null parent and no attachment.
     */
    @NonNull
    public static ItemLiveForecastForLoopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }
}
