/*
 * Binds layout R.layout.V2 to ten typed views: four ImageViews, two LinearLayouts, a
 * StateFrameLayout, a RecyclerView, a SmartRefreshLayout and a NestedScrollView. inflate builds
 * the view tree and passes its root to bind. bind fetches each view by id and stores all of them,
 * with the root, in final fields through the private constructor. No field refers to the root, so
 * callers reach the root only through getRoot(). A single missing child makes bind throw a
 * NullPointerException naming that child's resource.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * 视听
 */
public final class FragmentAudioVisualBinding implements ViewBinding {
    /**
     * The root is a HeavyFrameLayout. All ten exposed views are children found by id, and none of
     * them is the root itself.
     */
    @NonNull
    private final HeavyFrameLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final StateFrameLayout stateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final LinearLayout llTopView;

    /**
     * The constructor only assigns fields. The argument order must match the order of the new call
     * in bind, since neighbouring parameters share types: three ImageViews, and two LinearLayouts
     * split apart.
     */
    private FragmentAudioVisualBinding(@NonNull HeavyFrameLayout rootView,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull ImageView thirdImage, @NonNull LinearLayout contentLayout,
            @NonNull StateFrameLayout stateLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView nestedScrollView,
            @NonNull ImageView fourthImage,
            @NonNull LinearLayout llTopView) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.contentLayout = contentLayout;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.nestedScrollView = nestedScrollView;
        this.fourthImage = fourthImage;
        this.llTopView = llTopView;
    }

    @Override
    @NonNull
    public HeavyFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAudioVisualBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflate(inflater, null, false): the tree is built with no parent and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAudioVisualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from the parent. It still returns
        // the root itself, which bind needs.
        View root = inflater.inflate(R.layout.V2, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudioVisualBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup. After a break it still names the view that could
        // not be found, and the code below uses it for the message.
        int id;
        missingId:
        {
            // Each lookup breaks out at the first null, so a layout missing several views reports
            // only the earliest one. The order is In, Jn, Un, Xs, Mu, JC, PC, zE, rK, ll_top_view.
            id = R.id.In;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.Jn;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.Un;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.Xs;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Unlike bindings whose root is the state layout, this StateFrameLayout is a child
            // found at Mu, so it can sit anywhere inside the root.
            id = R.id.Mu;
            StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            // The lookup by JC is limited to views under this root. The same id used in other
            // layouts does not interfere.
            id = R.id.JC;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.PC;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.zE;
            // This is a separate child found by id. The code does not assume any nesting between
            // this scroll view and the other views.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rK;
            ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            // ll_top_view is used as it stands. It is found and checked like every other id.
            id = R.id.ll_top_view;
            LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
            if (llTopView == null) {
                break missingId;
            }

            // The binding is constructed only after all ten lookups succeed, so no field is ever
            // left null.
            return new FragmentAudioVisualBinding((HeavyFrameLayout) rootView, firstImage,
                    secondImage, thirdImage, contentLayout, stateLayout, recyclerView, refreshLayout, nestedScrollView, fourthImage, llTopView);
        }
        // For example, if rK and ll_top_view are both missing, the first eight lookups succeed, id
        // is left at rK, and the message names only rK.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
