/*
 * Wraps a FrameLayout inflated from one layout resource and exposes four typed order views found
 * under it, so callers reach them through fields instead of repeated lookups. Both inflate
 * overloads end in bind, which either fills every field or throws, so a returned binding never
 * holds null.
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

public final class BigUserinfoOrderItemViewContainerBinding implements ViewBinding {
    /**
     * getRoot returns this; bind passes the same FrameLayout here and to container, so the two
     * fields always reference one object.
     */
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

    private BigUserinfoOrderItemViewContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull NewGovOrderView govOrderView, @NonNull NewMediaOrderView mediaOrderView, @NonNull NewPaikeOrderView paikeOrderView, @NonNull NewYonghuOrderView yonghuOrderView) {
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
     * Passes false to LayoutInflater so the parent only supplies layout params, then adds the root
     * itself when asked; attachToParent true with a null parent fails at addView with a
     * NullPointerException.
     */
    @NonNull
    public static BigUserinfoOrderItemViewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.G0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No parent means the root receives no layout params from a container and stays detached until
     * the caller adds it.
     */
    @NonNull
    public static BigUserinfoOrderItemViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BigUserinfoOrderItemViewContainerBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException instead of a missing-id error.
        FrameLayout container = (FrameLayout) rootView;
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // A break skips the return below and falls to the throw, with id still holding the id of
        // the failed lookup; reaching the return means all four children were found.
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

            return new BigUserinfoOrderItemViewContainerBinding(container, container, govOrderView,
                    mediaOrderView, paikeOrderView, yonghuOrderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
