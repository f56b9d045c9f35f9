/*
 * Wraps the R.layout.Z4 tree, whose root is itself a StateFrameLayout holding a RecyclerView and a
 * SmartRefreshLayout. bind casts the root, finds R.id.JC then R.id.PC, and stores the root both as
 * rootView and as contentView. A missing child raises a NullPointerException naming it.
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

public final class FragmentThepaperNumberFollowBinding implements ViewBinding {

    @NonNull
    private final StateFrameLayout rootView;

    /**
     * The same object as rootView; unlike the other bindings with a stateFrameLayout field, the
     * state layout here is the root, reached through this field or getRoot.
     */
    @NonNull
    public final StateFrameLayout contentView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentThepaperNumberFollowBinding(@NonNull StateFrameLayout stateFrameLayout, @NonNull StateFrameLayout stateFrameLayout2, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = stateFrameLayout;
        this.contentView = stateFrameLayout2;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static FragmentThepaperNumberFollowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentThepaperNumberFollowBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.Z4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentThepaperNumberFollowBinding bind(@NonNull View view) {
        // The cast happens before the lookups, so a root of another type fails with
        // ClassCastException before any ID is checked.
        StateFrameLayout stateFrameLayout = (StateFrameLayout) view;
        int i = R.id.JC;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.PC;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
            if (smartRefreshLayout != null) {
                return new FragmentThepaperNumberFollowBinding(stateFrameLayout, stateFrameLayout, recyclerView, smartRefreshLayout);
            }
        }
        // i holds R.id.JC or R.id.PC, whichever lookup returned null first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Typed as StateFrameLayout rather than FrameLayout, matching the root's cast in bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public StateFrameLayout getRoot() {
        return this.rootView;
    }
}
