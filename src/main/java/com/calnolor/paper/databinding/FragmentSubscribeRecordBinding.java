/*
 * Wraps the R.layout.W4 tree, rooted in a FrameLayout, holding its RecyclerView,
 * SmartRefreshLayout and StateFrameLayout children. inflate and inflateAndAttach build the tree
 * and pass it to bind. bind looks up R.id.JC, R.id.PC and R.id.xH in that order and throws, naming
 * the first one absent.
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

public final class FragmentSubscribeRecordBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final StateFrameLayout stateFrameLayout;

    private FragmentSubscribeRecordBinding(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateFrameLayout stateFrameLayout) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.stateFrameLayout = stateFrameLayout;
    }

    @NonNull
    public static FragmentSubscribeRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * When z is true viewGroup must be non-null because addView is called on it; viewGroup goes to
     * inflate only for LayoutParams, and attaching is left to the addView call.
     */
    @NonNull
    public static FragmentSubscribeRecordBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.W4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentSubscribeRecordBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so the exception below names the lookup that failed,
        // e.g. R.id.PC when the RecyclerView was found but the SmartRefreshLayout was not.
        int i = R.id.JC;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.PC;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
            if (smartRefreshLayout != null) {
                i = R.id.xH;
                StateFrameLayout stateFrameLayout = (StateFrameLayout) ViewBindings.findChildViewById(view, i);
                if (stateFrameLayout != null) {
                    // The root is cast to FrameLayout only after all three children are found, so
                    // a root of another type throws ClassCastException here.
                    return new FragmentSubscribeRecordBinding((FrameLayout) view, recyclerView, smartRefreshLayout, stateFrameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
