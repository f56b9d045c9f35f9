/*
 * Holds typed references to the views of one card layout whose root is a
 * CardExposureVerticalLayout, so callers can reach its image, divider and two text views without
 * repeated id lookups. Callers get an instance either by inflating the layout through inflate or
 * inflateAttached, which both end in bind, or by passing an already inflated root straight to
 * bind. bind resolves each required child once, in a fixed order, and stops with an exception at
 * the first one that is absent. Once construction succeeds, every field is final and non-null, and
 * getRoot returns the same view that cardLayout exposes.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

public final class ItemLiveDetailCardBinding implements ViewBinding {

    /**
     * Kept private and reached only through getRoot; it is the same object as cardLayout because
     * bind passes the cast root for both parameters.
     */
    @NonNull
    private final CardExposureVerticalLayout rootView;

    @NonNull
    public final CardExposureVerticalLayout cardLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Private so that instances come only from bind, which has confirmed every argument was found
     * before construction.
     */
    private ItemLiveDetailCardBinding(
            @NonNull CardExposureVerticalLayout rootView,
            @NonNull CardExposureVerticalLayout cardLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView image,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull View divider,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.frameLayout = frameLayout;
        this.image = image;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates with attachment turned off and then adds the view itself when attachToParent is
     * true, so a non-null parent still supplies the root's layout parameters either way. parent
     * must be non-null whenever attachToParent is true, or addView fails; with a false flag a null
     * parent is accepted, as inflate does.
     */
    public static ItemLiveDetailCardBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemLiveDetailCardBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException rather than a missing-view error.
        CardExposureVerticalLayout cardLayout = (CardExposureVerticalLayout) rootView;
        // Each lookup searches below rootView for one id, and the nesting means a later view is
        // looked up only once every earlier one was found, so only the earliest missing id is ever
        // reported.
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.ed);
        if (frameLayout != null) {
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.Jm);
            if (image != null) {
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.Xr);
                if (constraintLayout != null) {
                    View divider = ViewBindings.findChildViewById(rootView, R.id.Fx);
                    if (divider != null) {
                        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.zP);
                        if (titleText != null) {
                            TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.LP);
                            if (subtitleText != null) {
                                return new ItemLiveDetailCardBinding(
                                        (CardExposureVerticalLayout) rootView,
                                        cardLayout,
                                        frameLayout,
                                        image,
                                        constraintLayout,
                                        divider,
                                        titleText,
                                        subtitleText
                                );
                            } else {
                                // The message joins a fixed prefix to the full resource name from
                                // getResourceName, so the failing view can be identified from the
                                // log; every other else branch follows the same pattern for the id
                                // it guards.
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.LP)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.zP)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.Fx)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.Xr)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.Jm)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ed)));
        }
    }

    @NonNull
    @Override
    public CardExposureVerticalLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's XML layout parameters are not resolved against any
     * container and nothing is attached; the caller must add getRoot to a container itself.
     */
    @NonNull
    public static ItemLiveDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }
}
