/*
 * Binds layout R.layout.q6, a LinearLayout root whose container field is that same root, plus six
 * required children: three ImageViews, an inner LinearLayout, a TextView and a plain View. inflate
 * and inflateInto inflate the layout and pass the root to bind, which checks the children in a
 * fixed order and throws a NullPointerException naming the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemAggregationTabBinding implements ViewBinding {
    public final LinearLayout container;
    public final View divider;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final TextView label;
    public final LinearLayout secondaryLayout;
    private final LinearLayout rootView;

    private ItemAggregationTabBinding(LinearLayout rootView, LinearLayout container, ImageView imageOne, ImageView imageTwo, ImageView imageThree, LinearLayout secondaryLayout, TextView label, View divider) {
        this.rootView = rootView;
        this.container = container;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.secondaryLayout = secondaryLayout;
        this.label = label;
        this.divider = divider;
    }

    /**
     * attachToRoot is false during inflation, so parent only shapes the layout params; the root is
     * added to parent afterwards only when attachToParent is true, which then needs a non-null
     * parent.
     */
    public static ItemAggregationTabBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.q6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAggregationTabBinding bind(@NonNull View rootView) {
        // container is not searched for: it is the root cast to LinearLayout, so container and
        // getRoot() return the same object.
        LinearLayout container = (LinearLayout) rootView;
        // Lookups run in the order a9, bh, zn, Xr, aQ, rU and each depends on the one before; for
        // example, with a9 and bh found but zn missing, the exception names zn and Xr, aQ and rU
        // are never searched.
        int id = R.id.a9;
        ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageOne != null) {
            int id2 = R.id.bh;
            ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (imageTwo != null) {
                int id3 = R.id.zn;
                ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (imageThree != null) {
                    int id4 = R.id.Xr;
                    // secondaryLayout is a LinearLayout child found by id Xr, separate from
                    // container, which is the root itself.
                    LinearLayout secondaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id4);
                    if (secondaryLayout != null) {
                        int id5 = R.id.aQ;
                        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (label != null) {
                            int id6 = R.id.rU;
                            // No cast is applied to the rU view, so any View subclass with that id
                            // is accepted as divider.
                            View divider = ViewBindings.findChildViewById(rootView, id6);
                            if (divider != null) {
                                // Reached only when all six lookups succeeded; the root is passed
                                // twice, once as rootView and once as container.
                                return new ItemAggregationTabBinding((LinearLayout) rootView, container, imageOne, imageTwo, imageThree, secondaryLayout, label, divider);
                            }
                            // From here outwards each throw names the id whose lookup failed at
                            // that nesting level, so the failure branches run from rU back to a9.
                            String missingId = rootView.getResources().getResourceName(id6);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                        String missingId2 = rootView.getResources().getResourceName(id5);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
                    }
                    String missingId3 = rootView.getResources().getResourceName(id4);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
                }
                String missingId4 = rootView.getResources().getResourceName(id3);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
            }
            String missingId5 = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
        }
        String missingId6 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId6));
    }

    @NonNull
    public static ItemAggregationTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
