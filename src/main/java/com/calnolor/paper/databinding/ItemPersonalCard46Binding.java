/*
 * Binds the R.layout.Pd layout, whose root is a LinearLayout, to five children found by ID.
 * inflate and inflateAndBind inflate the layout and call bind. bind checks each ID in turn and
 * throws a NullPointerException naming the first one missing, so the returned object always has
 * all five references set. Two of the children are stored as plain View, so for those IDs only
 * presence is required, not a class.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPersonalCard46Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Any widget class satisfies this field, because bind assigns it to a plain View. The same
     * applies to footerDivider.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Only the reference is kept; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ItemPersonalCard46Binding(@NonNull LinearLayout rootView,
                                      @NonNull View dividerView,
                                      @NonNull LinearLayout contentLayout,
                                      @NonNull View footerDivider,
                                      @NonNull FrameLayout frameLayout,
                                      @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.footerDivider = footerDivider;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalCard46Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateAndBind with a null parent and no attaching.
        return inflateAndBind(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalCard46Binding inflateAndBind(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passing root with false returns the item view itself and lets root shape its
        // LayoutParams; a null root is fine only while attachToRoot is false.
        View view = inflater.inflate(R.layout.Pd, root, false);
        if (attachToRoot) {
            // Runs before bind, so if a required ID is missing, the view remains in root when bind
            // throws.
            root.addView(view);
        }
        return ItemPersonalCard46Binding.bind(view);
    }

    @NonNull
    public static ItemPersonalCard46Binding bind(@NonNull View view) {
        // IDs are checked in this order, so the exception always names the earliest missing one.
        int id = R.id.G4;
        View dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.U4;
        LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.h5;
        View footerDivider = ViewBindings.findChildViewById(view, id);
        if (footerDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.rl;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The view with this ID must be a RecyclerView or a subclass, or the assignment fails with
        // a ClassCastException.
        id = R.id.JC;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is cast only after every lookup has passed; a root that is not a LinearLayout
        // throws a ClassCastException here.
        return new ItemPersonalCard46Binding((LinearLayout) view, dividerView, contentLayout, footerDivider, frameLayout, recyclerView);
    }
}
