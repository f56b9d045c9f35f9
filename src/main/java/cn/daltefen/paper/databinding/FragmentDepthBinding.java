/*
 * Binds an inflated layout whose root is a GrayFrameLayout, checking that a recycler view, a
 * refresh layout and a state-switch layout exist among its descendants. bind casts the passed view
 * to the root type, looks up each child by resource ID in a fixed order, and only then calls the
 * private constructor, which keeps the root and the refresh layout as fields. Callers get the root
 * back through getRoot.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.gray.GrayFrameLayout;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import cn.daltefen.paper.widget.smartrefresh.layout.BetterSmartRefreshLayout;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentDepthBinding implements ViewBinding {

    @NonNull
    private final GrayFrameLayout root;

    @NonNull
    public final BetterSmartRefreshLayout refreshLayout;

    private FragmentDepthBinding(
            @NonNull GrayFrameLayout root,
            @NonNull GrayFrameLayout rootLayout,
            @NonNull FeedRootRecyclerView recyclerView,
            @NonNull BetterSmartRefreshLayout refreshLayout,
            @NonNull StateSwitchLayout stateSwitchLayout
    ) {
        this.root = root;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentDepthBinding bind(@NonNull View view) {

        // The cast happens before any lookup, so a view of another type fails with
        // ClassCastException rather than with the missing-view error below.
        GrayFrameLayout root = (GrayFrameLayout) view;

        // resId is reassigned before each lookup so that, when one returns null, the throw below
        // names exactly that ID; for example a layout lacking refresh_layout reports
        // refresh_layout and never tries state_switch_layout.
        int resId = R.id.recycler_view;
        FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(view, resId);
        if (recyclerView != null) {

            resId = R.id.refresh_layout;
            BetterSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, resId);
            if (refreshLayout != null) {

                resId = R.id.state_switch_layout;
                StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(view, resId);
                if (stateSwitchLayout != null) {

                    // root is passed twice, filling both the root and rootLayout parameters.
                    return new FragmentDepthBinding(
                            root, root, recyclerView, refreshLayout, stateSwitchLayout
                    );
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(resId)
                )
        );
    }

    @Override
    @NonNull
    public GrayFrameLayout getRoot() {
        return root;
    }


}
