/*
 * Wraps the R.layout.Y4 tree: a FrameLayout root holding a ShadowImageView, a RecyclerView, a
 * SmartRefreshLayout and a StateFrameLayout. bind finds those four children in order and builds
 * the object, or throws, naming the first missing ID. The root is stored twice, as rootView and as
 * the public contentView.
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

public final class FragmentThepaperNumberChildBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView, since bind passes the root into both parameters; it exposes the
     * root through a field as well as through getRoot.
     */
    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShadowImageView shadowImageView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final StateFrameLayout stateFrameLayout;

    private FragmentThepaperNumberChildBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ShadowImageView shadowImageView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateFrameLayout stateFrameLayout) {
        this.rootView = frameLayout;
        this.contentView = frameLayout2;
        this.shadowImageView = shadowImageView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.stateFrameLayout = stateFrameLayout;
    }

    @NonNull
    public static FragmentThepaperNumberChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentThepaperNumberChildBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.Y4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentThepaperNumberChildBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException even if all children exist.
        FrameLayout frameLayout = (FrameLayout) view;
        int i = R.id.Ju;
        ShadowImageView shadowImageView = (ShadowImageView) ViewBindings.findChildViewById(view, i);
        if (shadowImageView != null) {
            // R.id.GC matches the RecyclerView ID in the SubjectDetail binding, while the refresh
            // layout here is R.id.NC and the state layout R.id.vH.
            i = R.id.GC;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.NC;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                if (smartRefreshLayout != null) {
                    i = R.id.vH;
                    StateFrameLayout stateFrameLayout = (StateFrameLayout) ViewBindings.findChildViewById(view, i);
                    if (stateFrameLayout != null) {
                        // Passing frameLayout twice is what makes contentView and rootView
                        // identical.
                        return new FragmentThepaperNumberChildBinding(frameLayout, frameLayout, shadowImageView, recyclerView, smartRefreshLayout, stateFrameLayout);
                    }
                }
            }
        }
        // Names the first missing ID; e.g. a layout with R.id.Ju and R.id.GC but no R.id.NC
        // reports NC and skips the R.id.vH lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
