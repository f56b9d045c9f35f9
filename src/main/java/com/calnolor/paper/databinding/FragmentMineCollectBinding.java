package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import cn.daltefen.paper.widget.recycler.MaxHeightRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * Typed view binding for layout R.layout.K3. Its root is a LinearLayout holding a header, a
 * max-height list, filter and tab rows, a feed recycler inside a refresh layout, a bottom bar and
 * a state layout. inflate builds the tree and passes it to bind. bind resolves fourteen required
 * children in a fixed order, each nested inside the previous success, and calls the private
 * constructor only after all are non-null. The first missing child ends the chain with an
 * exception naming its id.
 */
public final class FragmentMineCollectBinding implements ViewBinding {
    public final LinearLayout bottomLayout;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final View divider;
    public final TextView emptyText;
    public final LinearLayout filterLayout;
    public final FeedRootRecyclerView feedRecyclerView;
    public final ImageView imageView;
    public final MaxHeightRecyclerView maxHeightRecyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Private root, exposed only through getRoot().
     */
    private final LinearLayout rootView;
    public final StateSwitchLayout stateLayout;
    public final LinearLayout tabLayout;
    public final TextView titleText;
    public final LinearLayout toolbarLayout;

    /**
     * Private, so bind is the only way in, and every argument has already been checked non-null
     * there.
     */
    private FragmentMineCollectBinding(LinearLayout rootView, ImageView imageView, TextView titleText, View divider, LinearLayout contentLayout, MaxHeightRecyclerView maxHeightRecyclerView, LinearLayout toolbarLayout, LinearLayout filterLayout, LinearLayout tabLayout, FeedRootRecyclerView feedRecyclerView, SmartRefreshLayout refreshLayout, LinearLayout bottomLayout, TextView emptyText, TextView countText, StateSwitchLayout stateSwitchLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.maxHeightRecyclerView = maxHeightRecyclerView;
        this.toolbarLayout = toolbarLayout;
        this.filterLayout = filterLayout;
        this.tabLayout = tabLayout;
        this.feedRecyclerView = feedRecyclerView;
        this.refreshLayout = refreshLayout;
        this.bottomLayout = bottomLayout;
        this.emptyText = emptyText;
        this.countText = countText;
        this.stateLayout = stateSwitchLayout;
    }

    public static FragmentMineCollectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so parent provides only layout params; it is
        // added manually afterwards when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.K3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineCollectBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, on failure, it still holds the id that was
        // not found.
        int id = R.id.E;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.J3;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.c6;
                // Kept as a plain View with no cast, so any widget type under this id is accepted.
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.d6;
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = R.id.e6;
                        MaxHeightRecyclerView maxHeightRecyclerView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (maxHeightRecyclerView != null) {
                            id = R.id.Fa;
                            LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (toolbarLayout != null) {
                                id = R.id.Xs;
                                LinearLayout filterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (filterLayout != null) {
                                    id = R.id.rt;
                                    LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (tabLayout != null) {
                                        // The ids fz, mz and zE are also resolved by
                                        // FragmentCityReportBinding, but here fz is cast to
                                        // FeedRootRecyclerView rather than BetterRecyclerView.
                                        id = R.id.fz;
                                        FeedRootRecyclerView feedRecyclerView = (FeedRootRecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (feedRecyclerView != null) {
                                            id = R.id.mz;
                                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (refreshLayout != null) {
                                                id = R.id.rB;
                                                LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (bottomLayout != null) {
                                                    id = R.id.sB;
                                                    TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (emptyText != null) {
                                                        id = R.id.AB;
                                                        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (countText != null) {
                                                            id = R.id.zE;
                                                            StateSwitchLayout stateLayout = (StateSwitchLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (stateLayout != null) {
                                                                // The root cast requires R.layout.K3's top view to
                                                                // be a LinearLayout; arguments follow the
                                                                // constructor's positional order.
                                                                return new FragmentMineCollectBinding((LinearLayout) rootView, imageView, titleText, divider, contentLayout, maxHeightRecyclerView, toolbarLayout, filterLayout, tabLayout, feedRecyclerView, refreshLayout, bottomLayout, emptyText, countText, stateLayout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Message is built from the resource name of the last assigned id, the first one that came
        // back null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither passes a parent nor attaches.
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
