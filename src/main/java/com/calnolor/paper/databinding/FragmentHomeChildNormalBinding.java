/*
 * Binds a list layout whose root is a FrameLayout, with a shadowed image on top, a RecyclerView
 * inside a pull-to-refresh container, and a state container. inflate builds the tree from a layout
 * resource and passes it to bind. bind finds the four children in a fixed order and only then
 * builds the binding; otherwise it throws with the first missing view's resource name.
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
import cn.daltefen.paper.skin.ShadowImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentHomeChildNormalBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ShadowImageView topLayout;
    @NonNull
    public final StateFrameLayout stateLayout;

    private FragmentHomeChildNormalBinding(@NonNull FrameLayout rootView, @NonNull ShadowImageView topLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull StateFrameLayout stateLayout) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeChildNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout parameters only. The view is attached below when z is true,
        // which requires a non-null viewGroup.
        View inflate = inflater.inflate(R.layout.L3, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentHomeChildNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without layout parameters derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeChildNormalBinding bind(@NonNull View rootView) {
        // id is updated before each search, so the failure message names the first absent child.
        // For example, a layout with Ju and GC but no NC ends with id equal to NC.
        int id = R.id.Ju;
        ShadowImageView topLayout = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
        if (topLayout != null) {
            id = R.id.GC;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.NC;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    id = R.id.vH;
                    // Unlike FragmentHighQualityBinding, here the state layout is a child found by
                    // id beneath the FrameLayout root, not the root itself.
                    StateFrameLayout stateLayout = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (stateLayout != null) {
                        return new FragmentHomeChildNormalBinding((FrameLayout) rootView, topLayout, recyclerView, refreshLayout, stateLayout);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
