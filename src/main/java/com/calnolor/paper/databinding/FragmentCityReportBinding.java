/*
 * Typed view binding for layout R.layout.F2. The binding exposes a recycler view, a refresh layout
 * and a state layout, with a FrameLayout as root. inflate creates the view tree and hands it to
 * bind, which looks up each required child by id in turn and builds the binding only when all of
 * them are found. Otherwise it throws naming the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.BetterRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentCityReportBinding implements ViewBinding {
    /**
     * Private root, reachable only through getRoot().
     */
    private final FrameLayout rootView;
    public final BetterRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final StateSwitchLayout stateLayout;

    private FragmentCityReportBinding(FrameLayout rootView, BetterRecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateSwitchLayout stateSwitchLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateSwitchLayout;
    }

    public static FragmentCityReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false so parent only supplies layout params; it
        // is added by hand below when requested. A null parent with attachToParent true throws on
        // addView.
        View root = inflater.inflate(R.layout.F2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCityReportBinding bind(@NonNull View rootView) {
        // id always holds the id currently being searched, so the exception below names the exact
        // view that failed. Example: if the recycler is found but R.id.mz is not, the message
        // carries the resource name of mz.
        int id = R.id.fz;
        BetterRecyclerView betterRecyclerView = (BetterRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (betterRecyclerView != null) {
            id = R.id.mz;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout != null) {
                id = R.id.zE;
                StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) ViewBindings.findChildViewById(rootView, id);
                if (stateSwitchLayout != null) {
                    // The root is cast to FrameLayout, so a layout with another root type throws
                    // ClassCastException here.
                    return new FragmentCityReportBinding((FrameLayout) rootView, betterRecyclerView, smartRefreshLayout, stateSwitchLayout);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentCityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
