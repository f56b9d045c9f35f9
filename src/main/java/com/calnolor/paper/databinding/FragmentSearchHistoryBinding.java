/*
 * Binds a layout inflated from R.layout.L4 whose root is a NestedScrollView, which is also exposed
 * as contentScroll. The tree holds an AdvertiseLayout, a clear ImageView, two LinearLayouts, two
 * TextViews and two recyclers: a FeedRootRecyclerView under Ag and a plain RecyclerView under YI.
 * bind resolves children in a fixed nested order and casts the root partway through. It returns a
 * binding only when all eight children are present and otherwise throws with the failing id's
 * resource name. inflate builds the tree and delegates to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.AdvertiseLayout;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.calnolor.paper.R;

public final class FragmentSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AdvertiseLayout advertiseLayout;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final FeedRootRecyclerView feedRecyclerView;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView historyRecyclerView;
    @NonNull
    public final TextView footerText;

    /**
     * rootView and contentScroll receive the same NestedScrollView from bind; keep the parameter
     * order matched to the call in bind when editing.
     */
    private FragmentSearchHistoryBinding(
            @NonNull NestedScrollView rootView,
            @NonNull AdvertiseLayout advertiseLayout,
            @NonNull ImageView clearImage,
            @NonNull FeedRootRecyclerView feedRecyclerView,
            @NonNull LinearLayout historyLayout,
            @NonNull NestedScrollView contentScroll,
            @NonNull LinearLayout tagLayout,
            @NonNull TextView titleText,
            @NonNull RecyclerView historyRecyclerView,
            @NonNull TextView footerText
    ) {
        this.rootView = rootView;
        this.advertiseLayout = advertiseLayout;
        this.clearImage = clearImage;
        this.feedRecyclerView = feedRecyclerView;
        this.historyLayout = historyLayout;
        this.contentScroll = contentScroll;
        this.tagLayout = tagLayout;
        this.titleText = titleText;
        this.historyRecyclerView = historyRecyclerView;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if any, is used only for layout params; the attachToParent branch adds the
        // root afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.L4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchHistoryBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If p, xb and Ag resolve but Es returns null, the throw
        // names Es and the root is never cast.
        int id = R.id.p;
        AdvertiseLayout advertiseLayout = ViewBindings.findChildViewById(rootView, id);
        if (advertiseLayout != null) {
            id = R.id.xb;
            ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
            if (clearImage != null) {
                id = R.id.Ag;
                FeedRootRecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (feedRecyclerView != null) {
                    id = R.id.Es;
                    LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
                    if (historyLayout != null) {
                        // The cast runs only after the first four children resolve, so a root that
                        // is not a NestedScrollView is detected here, between the Es and DE
                        // lookups.
                        NestedScrollView contentScroll = (NestedScrollView) rootView;
                        id = R.id.DE;
                        LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
                        if (tagLayout != null) {
                            id = R.id.SE;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = R.id.YI;
                                // This recycler is typed as plain RecyclerView, unlike the
                                // FeedRootRecyclerView under Ag, so any RecyclerView subclass is
                                // accepted under YI.
                                RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (historyRecyclerView != null) {
                                    id = R.id.UN;
                                    TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                    if (footerText != null) {
                                        // contentScroll is the root, so it fills both the first
                                        // and sixth slots.
                                        return new FragmentSearchHistoryBinding(
                                                contentScroll,
                                                advertiseLayout,
                                                clearImage,
                                                feedRecyclerView,
                                                historyLayout,
                                                contentScroll,
                                                tagLayout,
                                                titleText,
                                                historyRecyclerView,
                                                footerText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null; id holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
