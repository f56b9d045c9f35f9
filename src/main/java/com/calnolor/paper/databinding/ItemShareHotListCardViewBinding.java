/*
 * Binds an inflated card layout to typed fields, so callers can reach its child views without
 * repeated lookups. The inflate overloads build the view tree from a layout resource and pass its
 * root to bind. bind casts the root, finds each required child by ID in a fixed order, and either
 * returns a binding that holds all of them or throws, naming the first ID it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

import com.calnolor.paper.R;

public final class ItemShareHotListCardViewBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView, because bind passes the cast root for both
     * constructor arguments.
     */
    @NonNull
    public final CardExposureVerticalLayout cardLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    private final CardExposureVerticalLayout rootView;
    @NonNull
    public final UmengCardExposureVerticalLayout umengExposureLayout;

    private ItemShareHotListCardViewBinding(@NonNull CardExposureVerticalLayout rootView, @NonNull CardExposureVerticalLayout cardLayout, @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameContainer, @NonNull View dividerView, @NonNull UmengCardExposureVerticalLayout umengExposureLayout) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.dividerView = dividerView;
        this.umengExposureLayout = umengExposureLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardExposureVerticalLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareHotListCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareHotListCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below keeps attachment under the caller's flag,
        // while a non-null parent still supplies layout parameters for the root. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.bf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareHotListCardViewBinding bind(@NonNull View rootView) {
        // The root itself must be a CardExposureVerticalLayout, otherwise this cast throws
        // ClassCastException before any child lookup.
        CardExposureVerticalLayout cardLayout = (CardExposureVerticalLayout) rootView;
        // id always holds the ID of the lookup just tried, so when a lookup returns null the
        // exception below reports that ID. For example, if the first two are found but the third
        // is not, the message names R.id.hr.
        int id = R.id.U4;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.rl;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer != null) {
                id = R.id.hr;
                View dividerView = ViewBindings.findChildViewById(rootView, id);
                if (dividerView != null) {
                    id = R.id.gS;
                    UmengCardExposureVerticalLayout umengExposureLayout = (UmengCardExposureVerticalLayout) ViewBindings.findChildViewById(rootView, id);
                    if (umengExposureLayout != null) {
                        return new ItemShareHotListCardViewBinding(cardLayout, cardLayout, contentLayout, frameContainer, dividerView, umengExposureLayout);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
