/*
 * Wraps the view tree of layout R.layout.h5 in an object holding typed references to its recycler
 * view, its refresh layout and its root state layout. Callers can inflate, which creates the tree
 * and then hands it to bind, or they can call bind directly on an existing tree. bind looks up
 * each required child by ID. It either returns a fully populated binding or throws an error that
 * names the first ID it could not find.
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

public final class FragmentTopicQaContDetailBinding implements ViewBinding {

    /**
     * This is the root of the inflated tree. It is the same object as stateLayout, so both fields
     * refer to one view.
     */
    private final StateSwitchLayout rootView;

    @NonNull
    public final BetterRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StateSwitchLayout stateLayout;

    private FragmentTopicQaContDetailBinding(
            @NonNull StateSwitchLayout rootView,
            @NonNull BetterRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull StateSwitchLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public StateSwitchLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicQaContDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicQaContDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout parameters
        // from parent and still return the new root, which bind needs. The add, if requested,
        // happens on the next lines instead.
        View root = inflater.inflate(R.layout.h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicQaContDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just tried, and
        // the message below names it. For example, if R.id.JC is found but R.id.PC is not, the
        // exception names R.id.PC.
        missingId:
        {
            id = R.id.JC;
            BetterRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.PC;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            StateSwitchLayout stateLayout = (StateSwitchLayout) rootView;

            return new FragmentTopicQaContDetailBinding(
                    (StateSwitchLayout) rootView, recyclerView, refreshLayout, stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
