/*
 * Binds R.layout.r4, whose root is a StateFrameLayout that doubles as the binding's stateLayout.
 * Inflate builds the tree and calls bind. Bind resolves a RecyclerView (Hu) and a
 * SmartRefreshLayout (Lu) by id and throws naming the first one missing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentPaiKeChildBinding implements ViewBinding {
    /**
     * Same object as stateLayout, so getRoot and the public field give identical references.
     */
    @NonNull
    private final StateFrameLayout root;

    public final RecyclerView recycler;

    public final SmartRefreshLayout refreshLayout;

    public final StateFrameLayout stateLayout;

    private FragmentPaiKeChildBinding(
            @NonNull StateFrameLayout root,
            RecyclerView recycler,
            SmartRefreshLayout refreshLayout,
            StateFrameLayout stateLayout) {
        this.root = root;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public StateFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPaiKeChildBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaiKeChildBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, with parent supplying layout params. When attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.r4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaiKeChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There are only two lookups. If Hu is missing, id stays R.id.Hu and Lu is never
            // tried.
            id = R.id.Hu;
            final RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.Lu;
            final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // There is no lookup or null check: the cast root is taken as stateLayout. A root of
            // another class throws ClassCastException here, after both children were found.
            final StateFrameLayout stateLayout = (StateFrameLayout) rootView;

            return new FragmentPaiKeChildBinding(
                    (StateFrameLayout) rootView,
                    recycler,
                    refreshLayout,
                    stateLayout);
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
