/*
 * Binds a layout whose root is a CardExposureVerticalLayout to two LinearLayouts, a plain View, a
 * TextView and a nested UmengCardExposureVerticalLayout. bind takes the root as cardLayout without
 * a lookup, then resolves the five child ids in order and throws a NullPointerException naming the
 * first absent one. getRoot and cardLayout return the same object, typed as
 * CardExposureVerticalLayout.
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

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

import com.calnolor.paper.R;

public final class ItemTodayHotListCardViewBinding implements ViewBinding {
    /**
     * Same object as cardLayout; getRoot narrows the return type so callers need no cast.
     */
    @NonNull
    private final CardExposureVerticalLayout rootView;

    @NonNull
    public final CardExposureVerticalLayout cardLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    /**
     * A separate descendant found by id gS, distinct from the root card layout.
     */
    @NonNull
    public final UmengCardExposureVerticalLayout exposureLayout;

    private ItemTodayHotListCardViewBinding(@NonNull CardExposureVerticalLayout rootView,
            @NonNull CardExposureVerticalLayout cardLayout,
            @NonNull LinearLayout headerLayout,
            @NonNull LinearLayout listLayout,
            @NonNull View dividerView,
            @NonNull TextView titleText,
            @NonNull UmengCardExposureVerticalLayout exposureLayout) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.exposureLayout = exposureLayout;
    }

    @Override
    @NonNull
    public CardExposureVerticalLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTodayHotListCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout root's sizing attributes yield no LayoutParams; the
        // three-argument form applies them when the eventual parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodayHotListCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the CardExposureVerticalLayout root;
        // attaching it afterward keeps bind working on that root.
        View root = inflater.inflate(R.layout.Pf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodayHotListCardViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup: a root of another class fails with ClassCastException here,
            // before the missing-id path can run.
            CardExposureVerticalLayout cardLayout = (CardExposureVerticalLayout) rootView;

            // Order is U4, rl, hr, SE, gS. Example: with U4 and rl present and hr absent, the
            // break leaves id at R.id.hr and SE and gS are not searched.
            id = R.id.U4;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.rl;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.hr;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.SE;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.gS;
            UmengCardExposureVerticalLayout exposureLayout = ViewBindings.findChildViewById(rootView, id);
            if (exposureLayout == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as cardLayout, so both
            // fields hold the same instance.
            return new ItemTodayHotListCardViewBinding((CardExposureVerticalLayout) rootView, cardLayout,
                    headerLayout, listLayout, dividerView, titleText, exposureLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
