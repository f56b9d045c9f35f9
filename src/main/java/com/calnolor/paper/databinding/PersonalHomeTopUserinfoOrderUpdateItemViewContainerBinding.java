/*
 * Binds the R.layout.yj tree: a FrameLayout root holding four required order-update views, one of
 * each of the Gov, Media, Paike and Yonghu types. Either inflate overload hands the tree to bind,
 * which casts the root and then finds the children in that order, throwing with the first missing
 * id's name. It reads the same ids, R.id.Ve, hv, jy and LY, as
 * PersonalHomeHeaderUserinfoOrderUpdateItemSwitchViewContainerBinding, which casts them to the
 * switch-view types instead.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.orderUpdate.people.gov.GovOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.media.MediaOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.paike.PaikeOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.yonghu.YonghuOrderUpdateView;

import com.calnolor.paper.R;

public final class PersonalHomeTopUserinfoOrderUpdateItemViewContainerBinding implements ViewBinding {
    /**
     * Holds the same FrameLayout as frameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final GovOrderUpdateView govOrderUpdateView;
    @NonNull
    public final MediaOrderUpdateView mediaOrderUpdateView;
    @NonNull
    public final PaikeOrderUpdateView paikeOrderUpdateView;
    @NonNull
    public final YonghuOrderUpdateView yonghuOrderUpdateView;

    private PersonalHomeTopUserinfoOrderUpdateItemViewContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout, @NonNull GovOrderUpdateView govOrderUpdateView, @NonNull MediaOrderUpdateView mediaOrderUpdateView, @NonNull PaikeOrderUpdateView paikeOrderUpdateView, @NonNull YonghuOrderUpdateView yonghuOrderUpdateView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.govOrderUpdateView = govOrderUpdateView;
        this.mediaOrderUpdateView = mediaOrderUpdateView;
        this.paikeOrderUpdateView = paikeOrderUpdateView;
        this.yonghuOrderUpdateView = yonghuOrderUpdateView;
    }

    @NonNull
    public static PersonalHomeTopUserinfoOrderUpdateItemViewContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup lends layout params to the inflated root without receiving it; attachToParent
        // true needs viewGroup non-null for the add that follows.
        View inflated = layoutInflater.inflate(R.layout.yj, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static PersonalHomeTopUserinfoOrderUpdateItemViewContainerBinding bind(@NonNull View view) {
        // Cast before any lookup, so a root of another type throws ClassCastException before the
        // id checks run.
        FrameLayout frameLayout = (FrameLayout) view;
        int i = R.id.Ve;
        // A view found under R.id.Ve that is not a GovOrderUpdateView fails this cast instead of
        // reaching the missing-view message.
        GovOrderUpdateView govOrderUpdateView = (GovOrderUpdateView) ViewBindings.findChildViewById(view, i);
        if (govOrderUpdateView != null) {
            i = R.id.hv;
            MediaOrderUpdateView mediaOrderUpdateView = (MediaOrderUpdateView) ViewBindings.findChildViewById(view, i);
            if (mediaOrderUpdateView != null) {
                i = R.id.jy;
                PaikeOrderUpdateView paikeOrderUpdateView = (PaikeOrderUpdateView) ViewBindings.findChildViewById(view, i);
                if (paikeOrderUpdateView != null) {
                    i = R.id.LY;
                    YonghuOrderUpdateView yonghuOrderUpdateView = (YonghuOrderUpdateView) ViewBindings.findChildViewById(view, i);
                    if (yonghuOrderUpdateView != null) {
                        return new PersonalHomeTopUserinfoOrderUpdateItemViewContainerBinding(frameLayout, frameLayout, govOrderUpdateView, mediaOrderUpdateView, paikeOrderUpdateView, yonghuOrderUpdateView);
                    }
                }
            }
        }
        // Example: with Ve present and hv absent, i is R.id.hv, the message names that resource,
        // and jy and LY are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PersonalHomeTopUserinfoOrderUpdateItemViewContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root is neither attached nor given parent layout params at
        // inflation.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
