/*
 * Gathers the views of the R.layout.V3 layout: a LinearLayout root with a divider, two images
 * around a frame container, a recycler view, a refresh layout, a state layout and a title text
 * below it. inflate and inflateInto both end in bind. bind checks the eight children in a fixed
 * order and either returns a complete binding or throws a NullPointerException that names the
 * first id it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentImgtxtSideCommentBinding implements ViewBinding {
    /**
     * root and contentLayout hold the same object, since bind fills both from rootView.
     */
    private final LinearLayout root;

    /**
     * Not a child found by id: this is the root view itself, cast to LinearLayout.
     */
    public final LinearLayout contentLayout;

    public final View divider;

    public final ImageView topImage;

    public final FrameLayout frameContainer;

    public final ImageView bottomImage;

    public final FeedRootRecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final StateSwitchLayout stateLayout;

    public final TextView titleText;

    private FragmentImgtxtSideCommentBinding(LinearLayout root, LinearLayout contentLayout, View divider,
            ImageView topImage, FrameLayout frameContainer, ImageView bottomImage, FeedRootRecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, StateSwitchLayout stateLayout, TextView titleText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.topImage = topImage;
        this.frameContainer = frameContainer;
        this.bottomImage = bottomImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentImgtxtSideCommentBinding inflateInto(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; it is added to
        // viewGroup by hand only when attachToParent is true, which then needs a non-null
        // viewGroup.
        View rootView = inflater.inflate(R.layout.V3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentImgtxtSideCommentBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException at once, ahead of any missing-view check.
        LinearLayout contentLayout = (LinearLayout) rootView;

        int id;
        // The nesting stops at the first null with id left on that view. Example: if R.id.Vb and
        // R.id.Vg are found but R.id.Wg is not, the message names R.id.Wg.
        missingId: {
            id = R.id.Vb;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.Vg;
                ImageView topImage = ViewBindings.findChildViewById(rootView, id);
                if (topImage != null) {
                    id = R.id.Wg;
                    FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
                    if (frameContainer != null) {
                        id = R.id.Ai;
                        ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
                        if (bottomImage != null) {
                            id = R.id.JC;
                            FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.PC;
                                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                if (refreshLayout != null) {
                                    id = R.id.nI;
                                    StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (stateLayout != null) {
                                        id = R.id.UK;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            // The cast repeats the one made for contentLayout, so
                                            // the first two constructor arguments are the same
                                            // view.
                                            return new FragmentImgtxtSideCommentBinding((LinearLayout) rootView, contentLayout, divider, topImage, frameContainer, bottomImage, recyclerView, refreshLayout, stateLayout, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id left by the block into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentImgtxtSideCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
