/*
 * Wraps the view tree of layout R.layout.i5, which has a LinearLayout root, in an object exposing
 * sixteen typed children; one of them is a nested binding for the bottom bar. inflate builds the
 * tree and hands it to bind. bind resolves every child ID in a fixed order, stops at the first one
 * missing and throws with that ID's resource name. Unlike the state layout in some sibling
 * bindings, the one here is a child found by R.id.nI rather than the root itself.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.topic.NewTopicOrderView;
import cn.daltefen.paper.widget.viewpager.NoScrollVerticalViewPager;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentTopicQaInfiniteDetailBinding implements ViewBinding {

    /**
     * Root of the tree, returned by getRoot. It does not appear again among the public fields.
     */
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View maskView;

    /**
     * This is not a view but a binding over the subtree found by R.id.Fj, so that subtree's own
     * children are reached through this field.
     */
    @NonNull
    public final TopicQaDetailBottomBarBinding bottomBar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StateSwitchLayout stateLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final NewTopicOrderView orderView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final NoScrollVerticalViewPager pager;

    @NonNull
    public final Space spaceView;

    /**
     * The constructor is private, so instances come only from bind, which has already found every
     * argument before it calls here.
     */
    private FragmentTopicQaInfiniteDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull View maskView,
            @NonNull TopicQaDetailBottomBarBinding bottomBar,
            @NonNull ImageView imageView,
            @NonNull LinearLayout headerLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull StateSwitchLayout stateLayout,
            @NonNull ImageView iconView,
            @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout,
            @NonNull TextView titleView,
            @NonNull NewTopicOrderView orderView,
            @NonNull TextView countView,
            @NonNull TextView timeView,
            @NonNull NoScrollVerticalViewPager pager,
            @NonNull Space spaceView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.maskView = maskView;
        this.bottomBar = bottomBar;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
        this.orderView = orderView;
        this.countView = countView;
        this.timeView = timeView;
        this.pager = pager;
        this.spaceView = spaceView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicQaInfiniteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicQaInfiniteDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated against parent so its layout parameters match that container.
        // Attaching is left to the explicit addView below, so bind always receives the new root
        // rather than the parent.
        View root = inflater.inflate(R.layout.i5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicQaInfiniteDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is the single exit for every failed lookup. Each break skips the
        // constructor call and lands on the throw with id set to the ID that was not found.
        missingId:
        {
            id = R.id.T2;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.Vb;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.Fj;
            // The bottom bar is looked up as a plain View first, so only its presence is checked
            // here. Its own children are resolved by the nested bind on the next line.
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            // The nested binding is built at once, before the remaining IDs are checked, so it
            // runs even if a later lookup then fails.
            TopicQaDetailBottomBarBinding bottomBar_binding = TopicQaDetailBottomBarBinding.bind(bottomBar);

            id = R.id.Xm;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.Ww;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // The same R.id.PC names the refresh layout in each sibling binding shown here.
            id = R.id.PC;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.nI;
            // Here the state layout is a descendant found by ID, so a layout lacking R.id.nI fails
            // at this step rather than at a cast of the root.
            StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.UL;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.aM;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.bM;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.kN;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.AN;
            NewTopicOrderView orderView = ViewBindings.findChildViewById(rootView, id);
            if (orderView == null) {
                break missingId;
            }

            id = R.id.GN;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.eQ;
            TextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.YV;
            NoScrollVerticalViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.eW;
            Space spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every lookup has succeeded. A root of
            // another type would throw ClassCastException here instead of the missing-ID error.
            return new FragmentTopicQaInfiniteDetailBinding(
                    (LinearLayout) rootView,
                    contentLayout,
                    maskView,
                    bottomBar_binding,
                    imageView,
                    headerLayout,
                    refreshLayout,
                    stateLayout,
                    iconView,
                    leftLayout,
                    rightLayout,
                    titleView,
                    orderView,
                    countView,
                    timeView,
                    pager,
                    spaceView);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form so the message identifies the missing view; for example, the
        // message ends in id/eW if the Space was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
