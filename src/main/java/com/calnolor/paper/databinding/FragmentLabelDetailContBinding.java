/*
 * Gathers the views of the R.layout.Y3 layout, whose root is a HeavyFrameLayout. Below the root
 * are two images around a frame container, a feed recycler view, a refresh layout, a state layout
 * and a bottom advertise view. bind looks up the seven children in a fixed order and reuses the
 * root as headerLayout. The first child it cannot find stops the chain with a NullPointerException
 * that names it.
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

import cn.daltefen.paper.advertise.widget.WinBottomAdvertiseView;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentLabelDetailContBinding implements ViewBinding {
    private final HeavyFrameLayout root;

    public final ImageView topImage;

    public final FrameLayout frameContainer;

    public final ImageView bottomImage;

    /**
     * Holds the root view itself, the same object getRoot returns, not a child found by id.
     */
    public final HeavyFrameLayout headerLayout;

    public final FeedRootRecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final StateSwitchLayout stateLayout;

    public final WinBottomAdvertiseView advertiseView;

    private FragmentLabelDetailContBinding(HeavyFrameLayout root, ImageView topImage, FrameLayout frameContainer,
            ImageView bottomImage, HeavyFrameLayout headerLayout, FeedRootRecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, StateSwitchLayout stateLayout, WinBottomAdvertiseView advertiseView) {
        this.root = root;
        this.topImage = topImage;
        this.frameContainer = frameContainer;
        this.bottomImage = bottomImage;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.advertiseView = advertiseView;
    }

    @Override
    public HeavyFrameLayout getRoot() {
        return root;
    }

    public static FragmentLabelDetailContBinding inflateInto(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout root; when attachToParent is
        // true, viewGroup must not be null because addView is called on it.
        View rootView = inflater.inflate(R.layout.Y3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentLabelDetailContBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found when the block is left
        int id;
        // Lookup order is R.id.Vg, R.id.Wg, R.id.Ai, then the root cast, then R.id.JC, R.id.PC,
        // R.id.nI and R.id.kY. Example: with the first four found and R.id.PC missing, the message
        // names R.id.PC.
        missingId: {
            id = R.id.Vg;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage != null) {
                id = R.id.Wg;
                FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
                if (frameContainer != null) {
                    id = R.id.Ai;
                    ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
                    if (bottomImage != null) {
                        // The cast sits in the middle of the chain. If one of the first three
                        // views is missing, the missing-view error comes first; if all three are
                        // present, a root of another class throws ClassCastException before the
                        // recycler lookup.
                        HeavyFrameLayout headerLayout = (HeavyFrameLayout) rootView;
                        id = R.id.JC;
                        FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.PC;
                            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                            if (refreshLayout != null) {
                                id = R.id.nI;
                                StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
                                if (stateLayout != null) {
                                    id = R.id.kY;
                                    WinBottomAdvertiseView advertiseView = ViewBindings.findChildViewById(rootView, id);
                                    if (advertiseView != null) {
                                        // The root is cast again here, so root and headerLayout
                                        // are the same object.
                                        return new FragmentLabelDetailContBinding((HeavyFrameLayout) rootView, topImage, frameContainer, bottomImage, headerLayout, recyclerView, refreshLayout, stateLayout, advertiseView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentLabelDetailContBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
