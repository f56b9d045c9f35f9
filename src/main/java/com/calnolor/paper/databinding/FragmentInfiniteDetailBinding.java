/*
 * Gathers the views of the R.layout.W3 layout, whose root is a StateSwitchLayout with a
 * SmartRefreshLayout and a NoScrollVerticalViewPager below it. bind finds the two children and
 * reuses the root as the stateLayout field, so root and stateLayout are one object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.viewpager.NoScrollVerticalViewPager;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentInfiniteDetailBinding implements ViewBinding {
    private final StateSwitchLayout root;

    public final SmartRefreshLayout refreshLayout;

    public final StateSwitchLayout stateLayout;

    public final NoScrollVerticalViewPager pager;

    private FragmentInfiniteDetailBinding(StateSwitchLayout rootView, SmartRefreshLayout refreshLayout,
            StateSwitchLayout stateLayout, NoScrollVerticalViewPager pager) {
        this.root = rootView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.pager = pager;
    }

    @Override
    public StateSwitchLayout getRoot() {
        return root;
    }

    public static FragmentInfiniteDetailBinding inflateInto(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.W3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentInfiniteDetailBinding bind(@NonNull View rootView) {
        // id starts at R.id.PC and changes only after the refresh layout is found, so the throw
        // names R.id.PC when the refresh layout is missing and R.id.YV when only the pager is
        // missing.
        int id = R.id.PC;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout != null) {
            // The cast runs only after the refresh layout is found; a root that is not a
            // StateSwitchLayout throws ClassCastException here.
            StateSwitchLayout stateLayout = (StateSwitchLayout) rootView;
            id = R.id.YV;
            NoScrollVerticalViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                // The same view is passed as both the root and stateLayout.
                return new FragmentInfiniteDetailBinding(stateLayout, refreshLayout, stateLayout, pager);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentInfiniteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
