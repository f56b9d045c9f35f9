/*
 * Binds the R.layout.xj tree: a FrameLayout root with four required order views of the NewGov,
 * NewMedia, NewPaike and NewYonghu types. Both inflate overloads pass the tree to bind, which
 * casts the root, then finds the children under R.id.Ue, gv, iy and KY in that order and throws
 * naming the first id not found. The root is exposed twice, as getRoot's rootView and as
 * frameLayout.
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

import cn.daltefen.paper.ui.base.order.people.gov.NewGovOrderView;
import cn.daltefen.paper.ui.base.order.people.media.NewMediaOrderView;
import cn.daltefen.paper.ui.base.order.people.paike.NewPaikeOrderView;
import cn.daltefen.paper.ui.base.order.people.yonghu.NewYonghuOrderView;

import com.calnolor.paper.R;

public final class PersonalHomeTopUserinfoOrderItemViewContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final NewGovOrderView govOrderView;
    @NonNull
    public final NewMediaOrderView mediaOrderView;
    @NonNull
    public final NewPaikeOrderView paikeOrderView;
    @NonNull
    public final NewYonghuOrderView yonghuOrderView;

    private PersonalHomeTopUserinfoOrderItemViewContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout, @NonNull NewGovOrderView newGovOrderView, @NonNull NewMediaOrderView newMediaOrderView, @NonNull NewPaikeOrderView newPaikeOrderView, @NonNull NewYonghuOrderView newYonghuOrderView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.govOrderView = newGovOrderView;
        this.mediaOrderView = newMediaOrderView;
        this.paikeOrderView = newPaikeOrderView;
        this.yonghuOrderView = newYonghuOrderView;
    }

    @NonNull
    public static PersonalHomeTopUserinfoOrderItemViewContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params during inflation; with attachToParent true,
        // viewGroup must be non-null for the addView below.
        View inflated = layoutInflater.inflate(R.layout.xj, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static PersonalHomeTopUserinfoOrderItemViewContainerBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException whatever its children.
        FrameLayout frameLayout = (FrameLayout) view;
        // i is reassigned before each lookup so that, on failure, it names the id that returned
        // null.
        int i = R.id.Ue;
        NewGovOrderView newGovOrderView = (NewGovOrderView) ViewBindings.findChildViewById(view, i);
        if (newGovOrderView != null) {
            i = R.id.gv;
            NewMediaOrderView newMediaOrderView = (NewMediaOrderView) ViewBindings.findChildViewById(view, i);
            if (newMediaOrderView != null) {
                i = R.id.iy;
                NewPaikeOrderView newPaikeOrderView = (NewPaikeOrderView) ViewBindings.findChildViewById(view, i);
                if (newPaikeOrderView != null) {
                    i = R.id.KY;
                    NewYonghuOrderView newYonghuOrderView = (NewYonghuOrderView) ViewBindings.findChildViewById(view, i);
                    if (newYonghuOrderView != null) {
                        return new PersonalHomeTopUserinfoOrderItemViewContainerBinding(frameLayout, frameLayout, newGovOrderView, newMediaOrderView, newPaikeOrderView, newYonghuOrderView);
                    }
                }
            }
        }
        // Example: Ue, gv and iy found but KY missing leaves i at R.id.KY, so the message is the
        // prefix followed by that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PersonalHomeTopUserinfoOrderItemViewContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment; the caller adds the root to a hierarchy if
        // needed.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
