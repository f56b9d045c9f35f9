/*
 * Wraps the tree of layout R.layout.m5, which is rooted in a StateSwitchLayout, with references to
 * a refresh layout and a vertical view pager found by ID. The root also serves as stateLayout.
 * inflate creates the tree and hands it to bind, which returns the binding or throws an error
 * naming the first required ID that is not found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.viewpager.BetterVerticalViewPager;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentVerticalVideoBinding implements ViewBinding {

    private final StateSwitchLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StateSwitchLayout stateLayout;

    @NonNull
    public final BetterVerticalViewPager pager;

    private FragmentVerticalVideoBinding(
            @NonNull StateSwitchLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull StateSwitchLayout stateLayout,
            @NonNull BetterVerticalViewPager pager) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.pager = pager;
    }

    @Override
    @NonNull
    public StateSwitchLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerticalVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the call returns the new root with layout parameters based on
        // parent. The optional addView attaches it afterwards.
        View root = inflater.inflate(R.layout.m5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerticalVideoBinding bind(@NonNull View rootView) {
        int id;
        // Failed lookups break out with id still set to the ID tried, so a tree with R.id.PC but
        // without R.id.YV reports R.id.YV.
        missingId:
        {
            id = R.id.PC;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			// The cast sits between the two lookups, so a wrong root type throws
			// ClassCastException after R.id.PC is found and before R.id.YV is checked.
			StateSwitchLayout stateLayout = (StateSwitchLayout) rootView;

            id = R.id.YV;
            BetterVerticalViewPager pager = ViewBindings.findChildViewById(rootView, id);
			if (pager == null) {
				break missingId;
			}

			return new FragmentVerticalVideoBinding((StateSwitchLayout) rootView, refreshLayout, stateLayout,
					pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
