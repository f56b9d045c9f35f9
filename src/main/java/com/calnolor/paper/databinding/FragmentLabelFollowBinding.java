/*
 * Gathers the views of the R.layout.Z3 layout, whose root is a StateFrameLayout with a
 * RecyclerView and a SmartRefreshLayout below it. bind uses the root as stateLayout, finds the
 * other two by id, and throws a NullPointerException that names the first one missing.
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

public final class FragmentLabelFollowBinding implements ViewBinding {
    private final StateFrameLayout root;

    /**
     * Same object as root; bind fills both from the cast root view.
     */
    public final StateFrameLayout stateLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    private FragmentLabelFollowBinding(StateFrameLayout rootView, StateFrameLayout stateLayout,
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

    public static FragmentLabelFollowBinding inflateInto(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.Z3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentLabelFollowBinding bind(@NonNull View rootView) {
        // This cast comes before the lookups, so a root that is not a StateFrameLayout throws
        // ClassCastException even when both children exist.
        StateFrameLayout stateLayout = (StateFrameLayout) rootView;

        int id;
        // R.id.JC is checked before R.id.PC, and id keeps the first one not found, so a layout
        // missing both reports only R.id.JC.
        missingId: {
            id = R.id.JC;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.PC;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    return new FragmentLabelFollowBinding((StateFrameLayout) rootView, stateLayout, recyclerView, refreshLayout);
                }
            }
        }
        // The failing id is turned into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentLabelFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
