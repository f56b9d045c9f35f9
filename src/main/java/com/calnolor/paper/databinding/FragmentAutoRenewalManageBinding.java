/*
 * Binds layout R.layout.W2, whose root is a StateFrameLayout, to a RecyclerView and a
 * SmartRefreshLayout. inflate builds the view tree and passes its root to bind. bind looks up JC
 * and then PC, and it throws naming the first one that is missing. The root is stored both as
 * rootView and as stateLayout, so the list and refresh views sit inside the state layout itself.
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

/**
 * 自动续费管理
 */
public final class FragmentAutoRenewalManageBinding implements ViewBinding {
    @NonNull
    private final StateFrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This is the root view under a second name, not a looked-up child.
     */
    @NonNull
    public final StateFrameLayout stateLayout;

    private FragmentAutoRenewalManageBinding(@NonNull StateFrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull StateFrameLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public StateFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAutoRenewalManageBinding inflate(@NonNull LayoutInflater inflater) {
        // This builds a detached tree, with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoRenewalManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached by hand below if asked. Attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.W2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoRenewalManageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // A null here exits at once, so PC is never searched and the error names JC.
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

            // This is a cast of the root with no lookup, so it needs no null check. It throws
            // ClassCastException if the root is some other type.
            StateFrameLayout stateLayout = (StateFrameLayout) rootView;

            return new FragmentAutoRenewalManageBinding((StateFrameLayout) rootView, recyclerView,
                    refreshLayout, stateLayout);
        }
        // This is reached only by a break, with id holding the failed lookup. For example, if JC
        // is found and PC is missing, the message names PC.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
