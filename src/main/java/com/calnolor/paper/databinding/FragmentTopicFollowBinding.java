/*
 * Holds direct references to the views of layout R.layout.f5, whose root is a StateFrameLayout
 * holding a RecyclerView and a SmartRefreshLayout. inflate and inflateAndAttach both reach bind,
 * which casts the root first and then looks up the two children by id. The root is stored as both
 * rootView and stateFrameLayout.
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

public final class FragmentTopicFollowBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    private final StateFrameLayout rootView;
    @NonNull
    public final StateFrameLayout stateFrameLayout;

    /**
     * Both StateFrameLayout arguments receive the same root view from bind.
     */
    private FragmentTopicFollowBinding(@NonNull StateFrameLayout stateFrameLayout, @NonNull StateFrameLayout stateFrameLayout2, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = stateFrameLayout;
        this.stateFrameLayout = stateFrameLayout2;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static FragmentTopicFollowBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.f5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentTopicFollowBinding bind(@NonNull View view) {
        // The root cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before any id is checked.
        StateFrameLayout stateFrameLayout = (StateFrameLayout) view;
        // i tracks the id under lookup; if R.id.JC is found but R.id.PC is not, the exception
        // below names R.id.PC.
        int i = R.id.JC;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.PC;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
            if (smartRefreshLayout != null) {
                return new FragmentTopicFollowBinding(stateFrameLayout, stateFrameLayout, recyclerView, smartRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentTopicFollowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public StateFrameLayout getRoot() {
        return this.rootView;
    }
}
