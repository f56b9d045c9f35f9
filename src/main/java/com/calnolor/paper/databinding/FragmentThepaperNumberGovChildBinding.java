/*
 * Wraps the R.layout.a5 tree, whose root is a HeavyFrameLayout containing a RecyclerView, a
 * SmartRefreshLayout and a StateFrameLayout. bind casts the root, then finds R.id.Hu, R.id.Lu and
 * R.id.Mu in that order and builds the object. If an ID is not found, it throws a
 * NullPointerException naming the first one. The root is kept in both rootView and contentView.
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
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentThepaperNumberGovChildBinding implements ViewBinding {

    @NonNull
    private final HeavyFrameLayout rootView;

    /**
     * Identical to rootView, because bind hands the root to both constructor parameters.
     */
    @NonNull
    public final HeavyFrameLayout contentView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final StateFrameLayout stateFrameLayout;

    private FragmentThepaperNumberGovChildBinding(@NonNull HeavyFrameLayout heavyFrameLayout, @NonNull HeavyFrameLayout heavyFrameLayout2, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateFrameLayout stateFrameLayout) {
        this.rootView = heavyFrameLayout;
        this.contentView = heavyFrameLayout2;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.stateFrameLayout = stateFrameLayout;
    }

    @NonNull
    public static FragmentThepaperNumberGovChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when z is false; otherwise addView is called on it directly.
     */
    @NonNull
    public static FragmentThepaperNumberGovChildBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.a5, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentThepaperNumberGovChildBinding bind(@NonNull View view) {
        HeavyFrameLayout heavyFrameLayout = (HeavyFrameLayout) view;
        int i = R.id.Hu;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.Lu;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
            if (smartRefreshLayout != null) {
                // R.id.Mu is also the StateFrameLayout ID in the SubjectDetail binding.
                i = R.id.Mu;
                StateFrameLayout stateFrameLayout = (StateFrameLayout) ViewBindings.findChildViewById(view, i);
                if (stateFrameLayout != null) {
                    return new FragmentThepaperNumberGovChildBinding(heavyFrameLayout, heavyFrameLayout, recyclerView, smartRefreshLayout, stateFrameLayout);
                }
            }
        }
        // If R.id.Hu and R.id.Lu are found but R.id.Mu is not, i is R.id.Mu and the message shows
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the HeavyFrameLayout type so callers need no cast; it is the same view that was
     * given to bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public HeavyFrameLayout getRoot() {
        return this.rootView;
    }
}
