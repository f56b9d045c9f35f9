/*
 * Binds a list layout whose root is a FrameLayout, with a shadowed image, a state container, a
 * RecyclerView and a pull-to-refresh container. inflate builds the tree and hands it to bind. bind
 * looks up the four children in that order and constructs the binding only when all are present.
 * The constructor takes them in the same lookup order, which differs from how the fields are
 * declared.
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

public final class FragmentHomeLiveBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ShadowImageView shadowImageView;
    @NonNull
    public final StateFrameLayout stateLayout;

    /**
     * Parameters follow bind's lookup order rather than field declaration order, so a child added
     * to bind must be inserted at the matching position here.
     */
    private FragmentHomeLiveBinding(@NonNull FrameLayout rootView, @NonNull ShadowImageView shadowImageView, @NonNull StateFrameLayout stateLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.shadowImageView = shadowImageView;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used for layout parameters only. The view is attached by hand when z is
        // true, which requires a non-null viewGroup.
        View inflate = inflater.inflate(R.layout.M3, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeLiveBinding bind(@NonNull View rootView) {
        // id holds the id currently being searched, so when the chain stops it names the first
        // absent view. For example, if Ju and Mu resolve but GC does not, the message names GC.
        int id = R.id.Ju;
        ShadowImageView shadowImageView = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
        if (shadowImageView != null) {
            id = R.id.Mu;
            // The state layout is found under Mu and is checked before the list views, so a layout
            // missing both it and the RecyclerView reports Mu.
            StateFrameLayout stateLayout = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout != null) {
                id = R.id.GC;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.NC;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        return new FragmentHomeLiveBinding((FrameLayout) rootView, shadowImageView, stateLayout, recyclerView, refreshLayout);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
