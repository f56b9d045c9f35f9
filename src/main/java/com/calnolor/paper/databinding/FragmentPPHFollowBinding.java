/*
 * Binds the followed media accounts layout, whose root is itself the StateFrameLayout, holding a
 * RecyclerView and a SmartRefreshLayout found below it. Only the three-argument inflate exists
 * here. bind checks the list first and the refresh layout second, and throws a
 * NullPointerException naming whichever id was tried last.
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
 * The followed media accounts page of the Mine follows (fragment_p_p_h_follow): the root is the
 * page's StateFrameLayout, with the refresh layout and its list.
 */
public final class FragmentPPHFollowBinding implements ViewBinding {

    private final StateFrameLayout rootView;

    @NonNull
    public final StateFrameLayout stateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentPPHFollowBinding(@NonNull StateFrameLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        // stateLayout is the root itself, so it needs no lookup and cannot be missing.
        this.stateLayout = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public StateFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPPHFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so bind gets the layout root; attachToParent true adds it afterwards
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_p_p_h_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPPHFollowBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the throw below names the list's id when the
        // list is absent, and the refresh layout's id when only that is absent.
        int id = R.id.JC;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.PC;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                // The root must be a StateFrameLayout for this cast.
                return new FragmentPPHFollowBinding((StateFrameLayout) rootView, recyclerView, refreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
