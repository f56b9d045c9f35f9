/*
 * Holds typed references into a FrameLayout layout: the root, exposed as both rootView and
 * container, and four order view children. The static inflate methods create the views and call
 * bind, which resolves the children by id in a fixed order. A missing one ends the call with a
 * NullPointerException naming its resource, so no partial binding is ever returned.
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

public final class BigUserinfoOrderItemViewContainerPyqEmptyRecAttentionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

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

    /**
     * Private; instances come only from bind, which guarantees that every argument is non-null.
     */
    private BigUserinfoOrderItemViewContainerPyqEmptyRecAttentionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull NewGovOrderView govOrderView, @NonNull NewMediaOrderView mediaOrderView, @NonNull NewPaikeOrderView paikeOrderView, @NonNull NewYonghuOrderView yonghuOrderView) {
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
     * The root is inflated detached, taking layout params from parent if one is given, and is
     * added to parent only when attachToParent is true, in which case parent must not be null.
     */
    @NonNull
    public static BigUserinfoOrderItemViewContainerPyqEmptyRecAttentionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.I0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BigUserinfoOrderItemViewContainerPyqEmptyRecAttentionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BigUserinfoOrderItemViewContainerPyqEmptyRecAttentionBinding bind(
            @NonNull View rootView) {
        // A root of the wrong type fails here with ClassCastException, before any child is
        // searched.
        FrameLayout container = (FrameLayout) rootView;
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // Lookup order is Ue, gv, iy, then KY; if gv and KY are both absent, only gv is reported
        // because the first break leaves the block.
        missingId: {
            id = R.id.Ue;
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

            return new BigUserinfoOrderItemViewContainerPyqEmptyRecAttentionBinding(container, container, govOrderView,
                    mediaOrderView, paikeOrderView, yonghuOrderView);
        }
        // Reached only through a break; id names the lookup that failed, and getResourceName turns
        // it into readable text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
