/*
 * Binds layout R.layout.X2, whose root is a StateSwitchLayout, to a BetterRecyclerView and a
 * SmartRefreshLayout found beneath it. inflate builds the tree and bind checks the two children in
 * the order JC, PC. The binding is built only when both exist. The root is also exposed as
 * stateLayout, so getRoot() and stateLayout return the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.BetterRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * 仅评论区页面
 */
public final class FragmentBottomOnlyCommentBinding implements ViewBinding {
    @NonNull
    private final StateSwitchLayout rootView;

    /**
     * The type is BetterRecyclerView rather than a plain RecyclerView, so the id JC must point to
     * a view of that type in this layout.
     */
    @NonNull
    public final BetterRecyclerView commentRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This is the same object as rootView. Switching its state affects the whole layout.
     */
    @NonNull
    public final StateSwitchLayout stateLayout;

    private FragmentBottomOnlyCommentBinding(@NonNull StateSwitchLayout rootView,
            @NonNull BetterRecyclerView commentRecyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull StateSwitchLayout stateLayout) {
        this.rootView = rootView;
        this.commentRecyclerView = commentRecyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public StateSwitchLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomOnlyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with a null parent and false, so the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomOnlyCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so the layout root is returned. A non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.X2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomOnlyCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findChildViewById searches only under this root. The list is therefore matched by JC
            // within this layout alone.
            id = R.id.JC;
            BetterRecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (commentRecyclerView == null) {
                break missingId;
            }

            id = R.id.PC;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up, so id stays at PC. A root of another type throws
            // ClassCastException.
            StateSwitchLayout stateLayout = (StateSwitchLayout) rootView;

            return new FragmentBottomOnlyCommentBinding((StateSwitchLayout) rootView,
                    commentRecyclerView, refreshLayout, stateLayout);
        }
        // id names the lookup that returned null. For example, if JC is missing, PC is never
        // checked and the message names JC.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
