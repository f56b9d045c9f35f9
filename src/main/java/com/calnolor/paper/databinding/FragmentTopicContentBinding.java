/*
 * Holds direct references to the views of layout R.layout.d5: a StateSwitchLayout root containing
 * two ImageViews, a FrameLayout, a FeedRootRecyclerView and a SmartRefreshLayout. inflate forwards
 * to inflateAndAttach with no parent, and inflateAndAttach inflates and then calls bind, which
 * resolves the five children by id in a nested chain. A successful bind yields a binding whose
 * fields are all non-null, and a child that cannot be found stops construction with an exception
 * naming its id. The root appears as both rootView and stateSwitchLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentTopicContentBinding implements ViewBinding {
    @NonNull
    public final ImageView bottomImageView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final FeedRootRecyclerView feedRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    private final StateSwitchLayout rootView;
    @NonNull
    public final StateSwitchLayout stateSwitchLayout;
    @NonNull
    public final ImageView topImageView;

    /**
     * The argument order differs from the field order: the first ImageView, found at R.id.Vg,
     * becomes topImageView, and the second, found at R.id.Ai, becomes bottomImageView.
     */
    private FragmentTopicContentBinding(@NonNull StateSwitchLayout stateSwitchLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView2, @NonNull FeedRootRecyclerView feedRootRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateSwitchLayout stateSwitchLayout2) {
        this.rootView = stateSwitchLayout;
        this.topImageView = imageView;
        this.frameContainer = frameLayout;
        this.bottomImageView = imageView2;
        this.feedRecyclerView = feedRootRecyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.stateSwitchLayout = stateSwitchLayout2;
    }

    @NonNull
    public static FragmentTopicContentBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With a null viewGroup, as inflate passes, the root is inflated without parent layout
        // params, and attachToParent must then be false or addView fails.
        View view = layoutInflater.inflate(R.layout.d5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentTopicContentBinding bind(@NonNull View view) {
        // Each nested check proceeds only if the previous view was found; i is reassigned first,
        // so a null result leaves the failing id in i for the message below.
        int i = R.id.Vg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.Wg;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.Ai;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.JC;
                    FeedRootRecyclerView feedRootRecyclerView = (FeedRootRecyclerView) ViewBindings.findChildViewById(view, i);
                    if (feedRootRecyclerView != null) {
                        i = R.id.PC;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                        if (smartRefreshLayout != null) {
                            // The root is cast only once all five children exist, and it is passed
                            // twice so that it fills both rootView and stateSwitchLayout.
                            StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) view;
                            return new FragmentTopicContentBinding(stateSwitchLayout, imageView, frameLayout, imageView2, feedRootRecyclerView, smartRefreshLayout, stateSwitchLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentTopicContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public StateSwitchLayout getRoot() {
        return this.rootView;
    }
}
