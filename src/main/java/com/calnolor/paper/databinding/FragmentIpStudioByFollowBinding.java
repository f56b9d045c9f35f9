/*
 * Gathers the views of the R.layout.X3 layout, whose root is a StateFrameLayout with a
 * RecyclerView and a SmartRefreshLayout below it. bind reuses the root as the stateLayout field
 * and looks up the other two by id, throwing a NullPointerException that names the first one
 * missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentIpStudioByFollowBinding implements ViewBinding {
    private final StateFrameLayout root;

    public final StateFrameLayout stateLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    private FragmentIpStudioByFollowBinding(StateFrameLayout rootView, StateFrameLayout stateLayout,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.root = rootView;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public StateFrameLayout getRoot() {
        return root;
    }

    public static FragmentIpStudioByFollowBinding inflateInto(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.X3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentIpStudioByFollowBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of the wrong class throws
        // ClassCastException before any missing view is reported; stateLayout is the root, not a
        // child.
        StateFrameLayout stateLayout = (StateFrameLayout) rootView;

        int id;
        // The recycler view is checked before the refresh layout; if both are missing, only
        // R.id.JC is named.
        missingId: {
            id = R.id.JC;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.PC;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    // The cast is repeated, so root and stateLayout receive the same object.
                    return new FragmentIpStudioByFollowBinding((StateFrameLayout) rootView, stateLayout, recyclerView, refreshLayout);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentIpStudioByFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
