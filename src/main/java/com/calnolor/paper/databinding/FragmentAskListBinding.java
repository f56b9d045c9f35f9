/*
 * Binds layout R.layout.U2, whose root is a HeavyFrameLayout, to a RecyclerView, a
 * SmartRefreshLayout and a StateFrameLayout. Unlike bindings whose root is the state layout, all
 * three are children found by id here. bind checks them in the order JC, PC, nI, and it builds the
 * binding only when all three exist. Otherwise it throws naming the first id that was missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * 问吧
 */
public final class FragmentAskListBinding implements ViewBinding {
    /**
     * getRoot returns this, typed as HeavyFrameLayout rather than a generic View.
     */
    @NonNull
    private final HeavyFrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This is a child found at R.id.nI, separate from the root.
     */
    @NonNull
    public final StateFrameLayout stateLayout;

    private FragmentAskListBinding(@NonNull HeavyFrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull StateFrameLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public HeavyFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that its root is returned. The manual addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.U2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAskListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.JC;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.PC;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // This is the last lookup. It is reached only if JC and PC were both found.
            id = R.id.nI;
            StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup succeeded. A root that is not a
            // HeavyFrameLayout therefore throws ClassCastException rather than a missing-id error.
            return new FragmentAskListBinding((HeavyFrameLayout) rootView, recyclerView,
                    refreshLayout, stateLayout);
        }
        // id holds the failed lookup. For example, if JC and PC exist but nI does not, the message
        // names nI.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
