/*
 * Binds the R.layout.wj tree, a FrameLayout root holding four required switch views, one each of
 * the Gov, Media, Paike and Yonghu types. Either inflate overload hands the tree to bind, which
 * casts the root first and then looks up the four children in that order, throwing with the name
 * of the first id not found. The ids R.id.Ve, hv, jy and LY are the same ones
 * PersonalHomeTopUserinfoOrderUpdateItemViewContainerBinding reads, but here the children are cast
 * to the switch-view types.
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

import cn.daltefen.paper.ui.base.orderUpdate.people.gov.GovOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.media.MediaOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.paike.PaikeOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.yonghu.YonghuOrderUpdateSwitchView;

import com.calnolor.paper.R;

public final class PersonalHomeHeaderUserinfoOrderUpdateItemSwitchViewContainerBinding implements ViewBinding {
    /**
     * Same object as frameLayout; returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final GovOrderUpdateSwitchView govSwitchView;
    @NonNull
    public final MediaOrderUpdateSwitchView mediaSwitchView;
    @NonNull
    public final PaikeOrderUpdateSwitchView paikeSwitchView;
    @NonNull
    public final YonghuOrderUpdateSwitchView yonghuSwitchView;

    private PersonalHomeHeaderUserinfoOrderUpdateItemSwitchViewContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout, @NonNull GovOrderUpdateSwitchView govOrderUpdateSwitchView, @NonNull MediaOrderUpdateSwitchView mediaOrderUpdateSwitchView, @NonNull PaikeOrderUpdateSwitchView paikeOrderUpdateSwitchView, @NonNull YonghuOrderUpdateSwitchView yonghuOrderUpdateSwitchView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.govSwitchView = govOrderUpdateSwitchView;
        this.mediaSwitchView = mediaOrderUpdateSwitchView;
        this.paikeSwitchView = paikeOrderUpdateSwitchView;
        this.yonghuSwitchView = yonghuOrderUpdateSwitchView;
    }

    @NonNull
    public static PersonalHomeHeaderUserinfoOrderUpdateItemSwitchViewContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup with attachToRoot false lets the parent supply layout
        // params; the add happens only in the branch below, which needs viewGroup to be non-null.
        View inflated = layoutInflater.inflate(R.layout.wj, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static PersonalHomeHeaderUserinfoOrderUpdateItemSwitchViewContainerBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException even when every child is present.
        FrameLayout frameLayout = (FrameLayout) view;
        int i = R.id.Ve;
        // A child under R.id.Ve of some other class fails this cast with ClassCastException
        // instead of reaching the missing-view message.
        GovOrderUpdateSwitchView govOrderUpdateSwitchView = (GovOrderUpdateSwitchView) ViewBindings.findChildViewById(view, i);
        if (govOrderUpdateSwitchView != null) {
            i = R.id.hv;
            MediaOrderUpdateSwitchView mediaOrderUpdateSwitchView = (MediaOrderUpdateSwitchView) ViewBindings.findChildViewById(view, i);
            if (mediaOrderUpdateSwitchView != null) {
                i = R.id.jy;
                PaikeOrderUpdateSwitchView paikeOrderUpdateSwitchView = (PaikeOrderUpdateSwitchView) ViewBindings.findChildViewById(view, i);
                if (paikeOrderUpdateSwitchView != null) {
                    i = R.id.LY;
                    YonghuOrderUpdateSwitchView yonghuOrderUpdateSwitchView = (YonghuOrderUpdateSwitchView) ViewBindings.findChildViewById(view, i);
                    if (yonghuOrderUpdateSwitchView != null) {
                        return new PersonalHomeHeaderUserinfoOrderUpdateItemSwitchViewContainerBinding(frameLayout, frameLayout, govOrderUpdateSwitchView, mediaOrderUpdateSwitchView, paikeOrderUpdateSwitchView, yonghuOrderUpdateSwitchView);
                    }
                }
            }
        }
        // Example: Ve and hv found, jy absent, so the nesting stops there with i equal to R.id.jy
        // and the message names it; LY is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PersonalHomeHeaderUserinfoOrderUpdateItemSwitchViewContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
