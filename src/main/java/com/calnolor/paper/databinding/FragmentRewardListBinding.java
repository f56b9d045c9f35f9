/*
 * Binds a layout inflated from R.layout.K4 whose LinearLayout root is also exposed as
 * contentLayout, alongside a RecyclerView, a SmartRefreshLayout, a StateSwitchLayout and a divider
 * view. bind casts the root before any lookup, then resolves the four children in a fixed order.
 * It returns a binding only when all of them exist and otherwise throws with the resource name of
 * the missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentRewardListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StateSwitchLayout stateLayout;

    /**
     * bind passes the root for both rootView and contentLayout; divider comes last here even
     * though it is declared second among the fields.
     */
    private FragmentRewardListBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull StateSwitchLayout stateLayout,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRewardListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // A non-null parent only supplies layout params; the root is attached afterwards only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.K4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRewardListBinding bind(@NonNull View rootView) {
        // Cast first, so a root of another type fails with ClassCastException before any child is
        // checked.
        LinearLayout contentLayout = (LinearLayout) rootView;
        // id follows the lookup in progress. If JC and PC resolve but nI returns null, the throw
        // names nI and ZM is never looked up.
        int id = R.id.JC;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.PC;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = R.id.nI;
                StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
                if (stateLayout != null) {
                    id = R.id.ZM;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        // contentLayout is the root itself, so it fills both of the first two
                        // slots.
                        return new FragmentRewardListBinding(
                                contentLayout,
                                contentLayout,
                                recyclerView,
                                refreshLayout,
                                stateLayout,
                                divider
                        );
                    }
                }
            }
        }
        // Only a null lookup ends here; id names the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
