/*
 * Binds a layout inflated from R.layout.H4 whose root is a StateSwitchLayout holding a
 * SmartRefreshLayout and a FeedRootRecyclerView. bind looks up the recycler under JC and the
 * refresh layout under PC, then uses the root itself as stateLayout, so getRoot() and stateLayout
 * return one object. When either child is missing, bind throws a NullPointerException that names
 * the id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentRecyclerBinding implements ViewBinding {
    @NonNull
    private final StateSwitchLayout rootView;

    @NonNull
    public final FeedRootRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StateSwitchLayout stateLayout;

    /**
     * rootView and stateLayout receive the same object from bind.
     */
    private FragmentRecyclerBinding(
            @NonNull StateSwitchLayout rootView,
            @NonNull FeedRootRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull StateSwitchLayout stateLayout
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public StateSwitchLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if any, only supplies layout params; attaching happens through addView
        // below.
        View root = inflater.inflate(R.layout.H4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecyclerBinding bind(@NonNull View rootView) {
        // JC is used by other bindings in this package too; findChildViewById searches only below
        // rootView, so layouts sharing an id do not interfere.
        int id = R.id.JC;
        FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.PC;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                // Reached only after both lookups succeed; a root that is not a StateSwitchLayout
                // raises ClassCastException here.
                StateSwitchLayout stateLayout = (StateSwitchLayout) rootView;
                return new FragmentRecyclerBinding(
                        stateLayout,
                        recyclerView,
                        refreshLayout,
                        stateLayout
                );
            }
        }
        // id is JC or PC, whichever lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
