/*
 * Binds a layout inflated from R.layout.F4 whose root is a LinearLayout, exposing an AppBarLayout,
 * two LinearLayouts, two TextViews and a divider view. inflate creates the tree and hands it to
 * bind. bind resolves the six children one id at a time and returns a binding only when all of
 * them are present; otherwise it throws. Every field is final and assigned once, so a binding
 * always refers to the views of the tree it was built from.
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

import com.google.android.material.appbar.AppBarLayout;
import com.calnolor.paper.R;

public final class FragmentPurchaseSucceedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in bind's lookup order, with titleText before divider, which is not the
     * field order; keep this list and the call in bind in step when adding a view.
     */
    private FragmentPurchaseSucceedBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull View divider,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView messageText
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    /**
     * Returns the root that bind cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the result is detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentPurchaseSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchaseSucceedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, when given, only supplies layout params here; attaching happens in the
        // branch below, and that branch requires a non-null parent.
        View root = inflater.inflate(R.layout.F4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPurchaseSucceedBinding bind(@NonNull View rootView) {
        // Each nested check guards the next lookup, and id is reassigned just before each one. If
        // A0 and E2 resolve but j8 does not, the throw reports j8.
        int id = R.id.A0;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.E2;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.j8;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.YK;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.ZK;
                        LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (footerLayout != null) {
                            id = R.id.OM;
                            TextView messageText = ViewBindings.findChildViewById(rootView, id);
                            if (messageText != null) {
                                // The cast of the root comes last, so a root of another type is
                                // reported as ClassCastException only after all six children
                                // resolve.
                                return new FragmentPurchaseSucceedBinding(
                                        (LinearLayout) rootView,
                                        appBarLayout,
                                        contentLayout,
                                        titleText,
                                        divider,
                                        footerLayout,
                                        messageText
                                );
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup leads here; the message carries the resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
