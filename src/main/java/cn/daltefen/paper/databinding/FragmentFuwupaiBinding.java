/*
 * Binds a scrolling screen layout whose root is a GrayLevel3FrameLayout, checking for nine
 * required descendants: a top ConstraintLayout, two images, a RecyclerView, a refresh header, a
 * refresh layout, a NestedScrollView, a plain View and a state-switch layout. bind resolves them
 * in a fixed order by resource ID and calls the private constructor only when every lookup
 * succeeds; otherwise it throws with the name of the first ID not found. The constructor stores
 * six of the children plus the root as fields, leaving out the two images and the state-switch
 * layout, and getRoot returns the frame layout.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.gray.GrayLevel3FrameLayout;
import cn.daltefen.paper.widget.smartrefresh.header.NoSkinRefreshViewHeader;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentFuwupaiBinding implements ViewBinding {

    @NonNull
    private final GrayLevel3FrameLayout root;

    @NonNull
    public final ConstraintLayout topView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NoSkinRefreshViewHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Typed as a plain View, so any widget class carrying the state_bar ID satisfies the lookup at
     * bind time.
     */
    @NonNull
    public final View stateBar;

    private FragmentFuwupaiBinding(
            @NonNull GrayLevel3FrameLayout root,
            @NonNull ConstraintLayout topView,
            @NonNull ImageView headerPic,
            @NonNull ImageView topPic,
            @NonNull RecyclerView recyclerView,
            @NonNull NoSkinRefreshViewHeader refreshHeader,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull View stateBar,
            @NonNull StateSwitchLayout stateSwitchLayout
    ) {
        this.root = root;
        this.topView = topView;
        this.recyclerView = recyclerView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.stateBar = stateBar;
    }

    /**
     * Lookups run top-down in the same order the constructor declares its parameters, and each is
     * reached only if the previous one returned non-null, so at most one missing ID is ever
     * reported.
     */
    @NonNull
    public static FragmentFuwupaiBinding bind(@NonNull View view) {

        // findChildViewById is generic and its result is cast to the declared local type, so a
        // child with the right ID but an incompatible class fails with ClassCastException instead
        // of the missing-view error.
        int resId = R.id.cl_top_view;
        ConstraintLayout topView = ViewBindings.findChildViewById(view, resId);
        if (topView != null) {

            resId = R.id.iv_header_pic;
            ImageView headerPic = ViewBindings.findChildViewById(view, resId);
            if (headerPic != null) {

                resId = R.id.iv_top_pic;
                ImageView topPic = ViewBindings.findChildViewById(view, resId);
                if (topPic != null) {

                    resId = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, resId);
                    if (recyclerView != null) {

                        resId = R.id.refresh_header;
                        NoSkinRefreshViewHeader refreshHeader = ViewBindings.findChildViewById(view, resId);
                        if (refreshHeader != null) {

                            resId = R.id.refresh_layout;
                            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, resId);
                            if (refreshLayout != null) {

                                resId = R.id.scroll_view;
                                NestedScrollView scrollView = ViewBindings.findChildViewById(view, resId);
                                if (scrollView != null) {

                                    resId = R.id.state_bar;
                                    View stateBar = ViewBindings.findChildViewById(view, resId);
                                    if (stateBar != null) {

                                        resId = R.id.state_switch_layout;
                                        StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(view, resId);
                                        if (stateSwitchLayout != null) {

                                            // The root cast to GrayLevel3FrameLayout happens only
                                            // here, after all nine children are found, so a root
                                            // of another type passes every lookup and then fails
                                            // with ClassCastException.
                                            return new FragmentFuwupaiBinding(
                                                    (GrayLevel3FrameLayout) view, topView,
                                                    headerPic, topPic, recyclerView,
                                                    refreshHeader, refreshLayout, scrollView,
                                                    stateBar, stateSwitchLayout
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // resId holds the last ID assigned; for example if scroll_view is absent the message names
        // scroll_view, since state_bar and state_switch_layout are never tried.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(resId)
                )
        );
    }

    @Override
    @NonNull
    public GrayLevel3FrameLayout getRoot() {
        return root;
    }

}
