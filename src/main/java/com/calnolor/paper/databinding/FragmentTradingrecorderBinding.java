/*
 * Wraps the tree of layout R.layout.j5, which is rooted in a FrameLayout, with typed references to
 * a recycler view, a refresh layout and a state frame layout, each found by ID. inflate creates
 * the tree and hands it to bind. bind checks the three IDs in order and either builds the binding
 * or throws an error naming the first one missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentTradingrecorderBinding implements ViewBinding {

    /**
     * The FrameLayout root. It is distinct from stateLayout, which is a child located by R.id.xH.
     */
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StateFrameLayout stateLayout;

    private FragmentTradingrecorderBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull StateFrameLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTradingrecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTradingrecorderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach off gives the root correct layout parameters while
        // returning the root itself, which bind needs. The optional addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.j5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTradingrecorderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id left at that ID. For instance, a tree missing only
        // R.id.xH passes the first two checks and reports R.id.xH.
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

            id = R.id.xH;
            StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            // The root cast happens after all lookups, so a root that is not a FrameLayout but has
            // every ID present throws ClassCastException rather than the missing-view error.
            return new FragmentTradingrecorderBinding((FrameLayout) rootView, recyclerView, refreshLayout,
                    stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
