/*
 * Wraps the tree of layout R.layout.l5, which is rooted in a StateSwitchLayout, with references to
 * a mask view, a feed recycler view, a refresh layout and a nested binding for the top bar.
 * inflate builds the tree and hands it to bind. bind resolves four IDs in sequence, binds the top
 * bar subtree, and then returns the result or throws an error naming the first ID not found. The
 * root also serves as stateLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentUserWonderfulCommentBinding implements ViewBinding {

    /**
     * Same object as stateLayout, and getRoot returns it.
     */
    private final StateSwitchLayout rootView;

    @NonNull
    public final View maskView;

    @NonNull
    public final FeedRootRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StateSwitchLayout stateLayout;

    /**
     * A binding over the subtree found by R.id.QL, giving access to that subtree's own children.
     */
    @NonNull
    public final TopUserWonderfulCommentBinding topBar;

    private FragmentUserWonderfulCommentBinding(
            @NonNull StateSwitchLayout rootView,
            @NonNull View maskView,
            @NonNull FeedRootRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull StateSwitchLayout stateLayout,
            @NonNull TopUserWonderfulCommentBinding topBar) {
        this.rootView = rootView;
        this.maskView = maskView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public StateSwitchLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserWonderfulCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserWonderfulCommentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false returns the new root, which bind requires, while
        // still sizing it for parent. Attaching is done by addView below.
        View root = inflater.inflate(R.layout.l5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserWonderfulCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.Vb;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.JC;
            FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.PC;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root cast sits between lookups. If R.id.Vb, R.id.JC and R.id.PC are all present
            // but the root is of the wrong type, ClassCastException is thrown here before R.id.QL
            // is checked.
            StateSwitchLayout stateLayout = (StateSwitchLayout) rootView;

            id = R.id.QL;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // The nested binding is created only after the top bar view was found, so this method
            // never passes null to its bind.
            TopUserWonderfulCommentBinding topBar_binding = TopUserWonderfulCommentBinding.bind(topBar);

            return new FragmentUserWonderfulCommentBinding(
                    (StateSwitchLayout) rootView,
                    maskView,
                    recyclerView,
                    refreshLayout,
                    stateLayout,
                    topBar_binding);
        }
        // This line is reached only through a break, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
