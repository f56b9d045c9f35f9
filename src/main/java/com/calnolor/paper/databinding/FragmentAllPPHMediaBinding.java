/*
 * Binds layout R.layout.S2, whose root is a StateFrameLayout, to a FeedRootRecyclerView and a
 * SmartRefreshLayout found under it. inflate creates the tree and bind checks the two children in
 * order, JC then PC, throwing with the first missing id. The root doubles as the stateLayout
 * field, so getRoot() and stateLayout return the same view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * 所有媒体号
 */
public final class FragmentAllPPHMediaBinding implements ViewBinding {
    @NonNull
    private final StateFrameLayout rootView;

    @NonNull
    public final FeedRootRecyclerView feedRecyclerView;

    /**
     * This is found by id under the root. The feed list is looked up separately, so nothing here
     * assumes the list sits inside the refresh layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StateFrameLayout stateLayout;

    private FragmentAllPPHMediaBinding(@NonNull StateFrameLayout rootView,
            @NonNull FeedRootRecyclerView feedRecyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull StateFrameLayout stateLayout) {
        this.rootView = rootView;
        this.feedRecyclerView = feedRecyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public StateFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllPPHMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // This creates a detached tree, with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllPPHMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent set to true, a non-null parent is required, since addView is then
        // called on it.
        View root = inflater.inflate(R.layout.S2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllPPHMediaBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only two lookups happen, JC and PC. The third field comes from the root, not from an
            // id.
            id = R.id.JC;
            FeedRootRecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (feedRecyclerView == null) {
                break missingId;
            }

            id = R.id.PC;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // This is a cast of the root, so it has no null check. A root of another type causes
            // ClassCastException.
            StateFrameLayout stateLayout = (StateFrameLayout) rootView;

            return new FragmentAllPPHMediaBinding((StateFrameLayout) rootView, feedRecyclerView,
                    refreshLayout, stateLayout);
        }
        // id still holds JC or PC, whichever returned null first. For example, if JC is found and
        // PC is not, the message names PC.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
