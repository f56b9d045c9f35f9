/*
 * Binds a layout inflated from R.layout.I4 whose LinearLayout root doubles as the public
 * contentLayout field, and exposes two ImageViews, a FrameLayout, a divider, a title TextView, a
 * StateSwitchLayout, a SmartRefreshLayout and a FeedRootRecyclerView. bind casts the root first,
 * then resolves eight children in a fixed nested order and returns a binding only when all are
 * present. inflate builds the tree and delegates to bind, so both entry points share those checks.
 * Several ids here (Vb, JC, PC, nI) also appear in other bindings, which works because each lookup
 * is confined to this root's descendants.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentRecyclerSideCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final FeedRootRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StateSwitchLayout stateLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The root is passed twice, once as rootView and once as contentLayout; the remaining
     * parameters follow bind's lookup order, not the field order.
     */
    private FragmentRecyclerSideCommentBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull View divider,
            @NonNull ImageView closeImage,
            @NonNull FrameLayout emptyContainer,
            @NonNull ImageView avatarImage,
            @NonNull FeedRootRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull StateSwitchLayout stateLayout,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.emptyContainer = emptyContainer;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
    }

    /**
     * Returns the same object as the contentLayout field.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree; the caller must attach getRoot() itself.
     */
    @NonNull
    public static FragmentRecyclerSideCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecyclerSideCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // A non-null parent only shapes the root's layout params; when attachToParent is true the
        // root is added afterwards with addView.
        View root = inflater.inflate(R.layout.I4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecyclerSideCommentBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException before any missing child can be reported.
        LinearLayout contentLayout = (LinearLayout) rootView;
        // id is reassigned before each lookup so the throw can name the failing one. If Vb, Vg and
        // Wg resolve but Ai returns null, the message names Ai.
        int id = R.id.Vb;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.Vg;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage != null) {
                id = R.id.Wg;
                FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
                if (emptyContainer != null) {
                    id = R.id.Ai;
                    ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                    if (avatarImage != null) {
                        id = R.id.JC;
                        FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.PC;
                            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                            if (refreshLayout != null) {
                                id = R.id.nI;
                                // Unlike FragmentRecyclerBinding, the StateSwitchLayout here is a
                                // descendant found by id, not the root.
                                StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
                                if (stateLayout != null) {
                                    id = R.id.UK;
                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        // contentLayout is the root itself, so it is supplied for
                                        // both the first and second parameters.
                                        return new FragmentRecyclerSideCommentBinding(
                                                contentLayout,
                                                contentLayout,
                                                divider,
                                                closeImage,
                                                emptyContainer,
                                                avatarImage,
                                                recyclerView,
                                                refreshLayout,
                                                stateLayout,
                                                titleText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
