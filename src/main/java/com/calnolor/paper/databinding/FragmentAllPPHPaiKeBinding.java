/*
 * Binds layout R.layout.T2, whose root is a StateFrameLayout, to a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and bind finds the two children by id, JC then PC.
 * bind returns a binding only when both exist. The root is also exposed as stateLayout, so no
 * separate state view is searched.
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
 * 所有的拍客
 */
public final class FragmentAllPPHPaiKeBinding implements ViewBinding {
    @NonNull
    private final StateFrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This is the same object as rootView, not a child view.
     */
    @NonNull
    public final StateFrameLayout stateLayout;

    private FragmentAllPPHPaiKeBinding(@NonNull StateFrameLayout rootView,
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
    public static FragmentAllPPHPaiKeBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes a null parent and false, which produces a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllPPHPaiKeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so that the returned view is the layout root. If the
        // caller asked for attaching, it is added to the non-null parent below.
        View root = inflater.inflate(R.layout.T2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllPPHPaiKeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findChildViewById searches only below this root. The ids JC and PC can therefore be
            // reused across layouts without clashing.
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

            // This is a cast, not a lookup, so id stays at PC. A root of another type throws
            // ClassCastException here.
            StateFrameLayout stateLayout = (StateFrameLayout) rootView;

            return new FragmentAllPPHPaiKeBinding((StateFrameLayout) rootView, recyclerView,
                    refreshLayout, stateLayout);
        }
        // Only a break reaches this point. If JC returned null, PC was never searched and the
        // message names JC.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
