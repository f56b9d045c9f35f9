/*
 * Binds the views of one inflated layout whose root is a FrameLayout. It gives typed access to two
 * linear layouts, two images, an OnlyGovUserOrderView and a nested OneLineViewBinding. Callers
 * either go through one of the two inflate methods, which both end in bind, or hand an existing
 * view straight to bind. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first absent id, so a constructed binding has every field set.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.OnlyGovUserOrderView;

import com.calnolor.paper.R;

public final class LayoutGovTextTopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because bind passes the one cast root for both arguments; it makes
     * the root reachable under a public name.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final ImageView firstImage;

    /**
     * Its own binding for the child with id R.id.xM, built in bind by OneLineViewBinding.bind.
     */
    @NonNull
    public final OneLineViewBinding oneLine;

    @NonNull
    public final OnlyGovUserOrderView govUserOrder;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final ImageView secondImage;

    /**
     * Parameter order differs from field order, with secondLayout before the images; bind, the
     * only caller, passes arguments in this order.
     */
    private LayoutGovTextTopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull LinearLayout firstLayout,
                                   @NonNull LinearLayout secondLayout, @NonNull ImageView firstImage, @NonNull OneLineViewBinding oneLine,
                                   @NonNull OnlyGovUserOrderView govUserOrder, @NonNull ImageView secondImage) {
        this.rootView = rootView;
        this.container = container;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstImage = firstImage;
        this.oneLine = oneLine;
        this.govUserOrder = govUserOrder;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGovTextTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGovTextTopBinding inflate(@NonNull LayoutInflater parent, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflater build LayoutParams for the new view, while false makes
        // inflate return the layout's own root instead of root; attaching is then done by hand
        // below.
        View view = parent.inflate(R.layout.xh, root, false);
        // attachToRoot true needs a non-null root, since addView is called on it.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutGovTextTopBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException before any missing child is reported.
            FrameLayout root = (FrameLayout) rootView;
            id = R.id.cq;
                    LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
                    if (firstLayout == null) {
                        break missingId;
                    }

                    id = R.id.eq;
                    LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
                    if (secondLayout == null) {
                        break missingId;
                    }

                    id = R.id.pM;
                    ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
                    if (firstImage == null) {
                        break missingId;
                    }

                    id = R.id.xM;
                    // Fetched as a plain View because it is wrapped in its own binding right after
                    // the null check.
                    View oneLine = ViewBindings.findChildViewById(rootView, id);
                    if (oneLine == null) {
                        break missingId;
                    }
                    // Runs before R.id.zM and R.id.kW are looked up, so whatever
                    // OneLineViewBinding.bind does with this view happens before those checks.
                    OneLineViewBinding viewOneLineBinding = OneLineViewBinding.bind(oneLine);

                    id = R.id.zM;
                    OnlyGovUserOrderView govUserOrder = ViewBindings.findChildViewById(rootView, id);
                    if (govUserOrder == null) {
                        break missingId;
                    }

                    id = R.id.kW;
                    ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
                    if (secondImage == null) {
                        break missingId;
                    }

                    // root and (FrameLayout) rootView are the same object, filling both rootView
                    // and container.
                    return new LayoutGovTextTopBinding((FrameLayout) rootView, root, firstLayout, secondLayout,
                    firstImage, viewOneLineBinding, govUserOrder, secondImage);
        }
        // id still holds the value set just before the failed lookup; for example, if R.id.cq and
        // R.id.eq are found but R.id.pM is not, the message carries R.id.pM's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
