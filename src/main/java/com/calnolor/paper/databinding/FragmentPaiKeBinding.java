/*
 * Binds R.layout.q4, a FrameLayout root, to seven required descendants. These are an AppBarLayout,
 * a ShadowImageView, a RecyclerView, a SmartRefreshLayout, a StateFrameLayout, a TabLayout and a
 * ViewPager2. Inflate builds the tree and hands it to bind, which resolves the views by id in a
 * fixed sequence. Bind returns a binding only when all seven exist, and otherwise throws naming
 * the first absent id. The ids GC and PC are the same constants FragmentMultiTimelineBinding and
 * FragmentMorningEveningBinding look up, since all R.id values share one namespace.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.skin.ShadowImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentPaiKeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    public final AppBarLayout appBar;

    public final ShadowImageView shadowImage;

    public final RecyclerView recycler;

    public final SmartRefreshLayout refreshLayout;

    /**
     * A child found by id vH, distinct from the root, which here is a plain FrameLayout.
     */
    public final StateFrameLayout stateLayout;

    public final TabLayout tabs;

    public final ViewPager2 viewPager;

    private FragmentPaiKeBinding(
            @NonNull FrameLayout root,
            AppBarLayout appBar,
            ShadowImageView shadowImage,
            RecyclerView recycler,
            SmartRefreshLayout refreshLayout,
            StateFrameLayout stateLayout,
            TabLayout tabs,
            ViewPager2 viewPager) {
        this.root = root;
        this.appBar = appBar;
        this.shadowImage = shadowImage;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPaiKeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaiKeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is built against parent for layout params but not attached, so the returned
        // view is the root itself. Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.q4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaiKeBinding bind(@NonNull View rootView) {
        int id;
        // The order is A0, Ju, GC, PC, vH, xI, CV. For example, if only CV is missing, the first
        // six casts succeed, the block breaks with id equal to R.id.CV, and the exception message
        // names that resource.
        missingId: {
            id = R.id.A0;
            final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.Ju;
            final ShadowImageView shadowImage = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
            if (shadowImage == null) {
                break missingId;
            }

            id = R.id.GC;
            final RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.PC;
            final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.vH;
            final StateFrameLayout stateLayout = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.xI;
            final TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.CV;
            final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Every argument after the root is non-null at this point, because each null result
            // broke out above.
            return new FragmentPaiKeBinding(
                    (FrameLayout) rootView,
                    appBar,
                    shadowImage,
                    recycler,
                    refreshLayout,
                    stateLayout,
                    tabs,
                    viewPager);
        }
        // getResourceName needs the id to be a defined resource in rootView's resources; the id
        // here is always one of the seven constants looked up above.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
