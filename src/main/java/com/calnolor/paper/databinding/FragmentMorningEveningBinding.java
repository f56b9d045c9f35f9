/*
 * Binds the view tree of R.layout.m4: a FrameLayout root holding seven required child views. They
 * are two containers, a plain View, a BroadcastVideoLayout, a FeedRootRecyclerView, a
 * SmartRefreshLayout and a StateSwitchLayout. Inflate builds the tree and delegates to bind, which
 * resolves the children by id in a fixed order. Bind either returns a binding with every field
 * non-null or throws naming the first id that was not found. The fields are final and set once, so
 * a binding always reflects the tree it was built from.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.mepaper.widget.BroadcastVideoLayout;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentMorningEveningBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    public final LinearLayout linearContainer;

    public final FrameLayout frameContainer;

    /**
     * Typed only as View, so the lookup for Vb is not cast and any view class at that id satisfies
     * it.
     */
    public final View divider;

    public final BroadcastVideoLayout broadcastVideo;

    public final FeedRootRecyclerView feedList;

    public final SmartRefreshLayout refreshLayout;

    public final StateSwitchLayout stateLayout;

    private FragmentMorningEveningBinding(
            @NonNull FrameLayout root,
            LinearLayout linearContainer,
            FrameLayout frameContainer,
            View divider,
            BroadcastVideoLayout broadcastVideo,
            FeedRootRecyclerView feedList,
            SmartRefreshLayout refreshLayout,
            StateSwitchLayout stateLayout) {
        this.root = root;
        this.linearContainer = linearContainer;
        this.frameContainer = frameContainer;
        this.divider = divider;
        this.broadcastVideo = broadcastVideo;
        this.feedList = feedList;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMorningEveningBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent for layout params and no
        // attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMorningEveningBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only to derive layout params for the root. Attaching happens in
        // the addView step, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.m4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMorningEveningBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the id being resolved.
        // For example, if Ra, Tb and Vb are found but Nd is not, id is R.id.Nd when the throw
        // below runs. The lookups after it are never tried.
        missingId: {
            id = R.id.Ra;
            final LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }

            id = R.id.Tb;
            final FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.Vb;
            final View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.Nd;
            final BroadcastVideoLayout broadcastVideo = (BroadcastVideoLayout) ViewBindings.findChildViewById(rootView, id);
            if (broadcastVideo == null) {
                break missingId;
            }

            id = R.id.JC;
            final FeedRootRecyclerView feedList = (FeedRootRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (feedList == null) {
                break missingId;
            }

            id = R.id.PC;
            final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.nI;
            final StateSwitchLayout stateLayout = (StateSwitchLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a FrameLayout throws ClassCastException
            // only after all seven children were found.
            return new FragmentMorningEveningBinding(
                    (FrameLayout) rootView,
                    linearContainer,
                    frameContainer,
                    divider,
                    broadcastVideo,
                    feedList,
                    refreshLayout,
                    stateLayout);
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
