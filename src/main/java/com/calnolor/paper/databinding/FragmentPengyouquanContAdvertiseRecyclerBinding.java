/*
 * Binds an inflated feed layout whose root is a FrameLayout, exposing three image views, an inner
 * FrameLayout, a RecommendTextView, a FeedRootRecyclerView, a SmartRefreshLayout and a
 * StateSwitchLayout. The inflate overloads inflate the layout resource and pass the result to
 * bind, which can also wrap a view inflated elsewhere. bind performs eight child lookups by
 * resource ID in a fixed sequence; the binding is built only when all eight succeed, and the first
 * missing ID is reported in the thrown exception.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import cn.daltefen.paper.widget.text.RecommendTextView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentPengyouquanContAdvertiseRecyclerBinding implements ViewBinding {

    /**
     * Distinct from the frameLayout field: this is the view passed to bind, cast to FrameLayout,
     * while frameLayout is a descendant found by ID.
     */
    private final FrameLayout rootView;

    public final ImageView firstImageView;

    /**
     * A child FrameLayout located by ID, not the root, even though both share the type.
     */
    public final FrameLayout frameLayout;

    public final ImageView secondImageView;

    public final RecommendTextView recommendTextView;

    public final ImageView thirdImageView;

    /**
     * The feed list; a custom RecyclerView subclass, so the cast in bind fails if the view under
     * its ID is a plain RecyclerView.
     */
    public final FeedRootRecyclerView recyclerView;

    /**
     * Found by ID as a descendant, so in this layout the refresh layout is not the root.
     */
    public final SmartRefreshLayout refreshLayout;

    public final StateSwitchLayout stateSwitchLayout;

    /**
     * Private and positional: three ImageView and two FrameLayout parameters mean a reordered call
     * still compiles but binds the wrong views, so argument order must match bind's.
     */
    private FragmentPengyouquanContAdvertiseRecyclerBinding(FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, ImageView imageView2, RecommendTextView recommendTextView, ImageView imageView3, FeedRootRecyclerView feedRootRecyclerView, SmartRefreshLayout smartRefreshLayout, StateSwitchLayout stateSwitchLayout) {
        this.rootView = frameLayout;
        this.firstImageView = imageView;
        this.frameLayout = frameLayout2;
        this.secondImageView = imageView2;
        this.recommendTextView = recommendTextView;
        this.thirdImageView = imageView3;
        this.recyclerView = feedRootRecyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.stateSwitchLayout = stateSwitchLayout;
    }

    public static FragmentPengyouquanContAdvertiseRecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached so bind gets the new layout root, then adds it to viewGroup only when
        // asked; viewGroup must be non-null if attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.v4, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentPengyouquanContAdvertiseRecyclerBinding bind(@NonNull View view) {
        // Eight lookups in order, each guarded by a null check; id tracks the current one, so if
        // the recommend text view is missing the message names R.id.Gu.
        int id = R.id.Vg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.Wg;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.Ai;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.Gu;
                    RecommendTextView recommendTextView = (RecommendTextView) ViewBindings.findChildViewById(view, id);
                    if (recommendTextView != null) {
                        id = R.id.oz;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = R.id.JC;
                            FeedRootRecyclerView feedRootRecyclerView = (FeedRootRecyclerView) ViewBindings.findChildViewById(view, id);
                            if (feedRootRecyclerView != null) {
                                id = R.id.PC;
                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                                if (smartRefreshLayout != null) {
                                    // ID names are shared across the app's R class, so reusing
                                    // this one in another layout is allowed; here the view under
                                    // it is cast to StateSwitchLayout.
                                    id = R.id.nI;
                                    StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) ViewBindings.findChildViewById(view, id);
                                    if (stateSwitchLayout != null) {
                                        // The three image views are passed in lookup order, so Vg
                                        // becomes firstImageView, Ai secondImageView and oz
                                        // thirdImageView.
                                        return new FragmentPengyouquanContAdvertiseRecyclerBinding((FrameLayout) view, imageView, frameLayout, imageView2, recommendTextView, imageView3, feedRootRecyclerView, smartRefreshLayout, stateSwitchLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only after a failed lookup, with the full resource name of the ID that was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentPengyouquanContAdvertiseRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns a root with no parent container.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
