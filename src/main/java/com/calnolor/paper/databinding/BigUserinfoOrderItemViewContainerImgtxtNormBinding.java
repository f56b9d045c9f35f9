/*
 * Binds a FrameLayout layout holding four required order views and exposes them as non-null
 * fields. inflate builds the tree from its layout resource and delegates to bind; bind casts the
 * root, looks up each child by id and either constructs the binding or throws naming the first
 * absent id.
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

public final class BigUserinfoOrderItemViewContainerImgtxtNormBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView: bind hands the cast root to both constructor parameters.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final NewGovOrderView govOrderView;

    @NonNull
    public final NewMediaOrderView mediaOrderView;

    @NonNull
    public final NewPaikeOrderView paikeOrderView;

    @NonNull
    public final NewYonghuOrderView yonghuOrderView;

    private BigUserinfoOrderItemViewContainerImgtxtNormBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull NewGovOrderView govOrderView,
            @NonNull NewMediaOrderView mediaOrderView, @NonNull NewPaikeOrderView paikeOrderView,
            @NonNull NewYonghuOrderView yonghuOrderView) {
        this.rootView = rootView;
        this.container = container;
        this.govOrderView = govOrderView;
        this.mediaOrderView = mediaOrderView;
        this.paikeOrderView = paikeOrderView;
        this.yonghuOrderView = yonghuOrderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * LayoutInflater is told not to attach, so the parent is used only for layout params;
     * attaching happens afterwards through addView, which needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static BigUserinfoOrderItemViewContainerImgtxtNormBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.H0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Equivalent to passing a null parent and false, so the root gets no parent layout params.
     */
    @NonNull
    public static BigUserinfoOrderItemViewContainerImgtxtNormBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BigUserinfoOrderItemViewContainerImgtxtNormBinding bind(@NonNull View rootView) {
        FrameLayout container = (FrameLayout) rootView;
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.Ue;
            // findChildViewById searches the root's descendants, not the root itself; a view found
            // under this id but of another class throws ClassCastException here instead of
            // counting as missing.
            NewGovOrderView govOrderView = ViewBindings.findChildViewById(rootView, id);
            if (govOrderView == null) {
                break missingId;
            }

            id = R.id.gv;
            NewMediaOrderView mediaOrderView = ViewBindings.findChildViewById(rootView, id);
            if (mediaOrderView == null) {
                break missingId;
            }

            id = R.id.iy;
            NewPaikeOrderView paikeOrderView = ViewBindings.findChildViewById(rootView, id);
            if (paikeOrderView == null) {
                break missingId;
            }

            id = R.id.KY;
            NewYonghuOrderView yonghuOrderView = ViewBindings.findChildViewById(rootView, id);
            if (yonghuOrderView == null) {
                break missingId;
            }

            // Every local is non-null by this point, which is what the @NonNull fields rely on.
            return new BigUserinfoOrderItemViewContainerImgtxtNormBinding(container,
                    container, govOrderView, mediaOrderView, paikeOrderView,
                    yonghuOrderView);
        }
        // getResourceName gives the package:type/entry name for the failed id, and itself throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
