/*
 * Holds direct references to the views of layout R.layout.b5: a FrameLayout root containing a
 * SmartRefreshLayout, a LinearLayout and a TimelineView. inflate delegates to inflateAndAttach,
 * which inflates the layout and hands the result to bind; bind can also be called on a view
 * inflated elsewhere. bind either returns a binding with all three children found or throws, so
 * every public field is non-null once an instance exists.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.timeline.TimelineView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentTimeLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TimelineView timelineView;

    private FragmentTimeLineBinding(@NonNull FrameLayout frameLayout, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout linearLayout, @NonNull TimelineView timelineView) {
        this.rootView = frameLayout;
        this.refreshLayout = smartRefreshLayout;
        this.contentLayout = linearLayout;
        this.timelineView = timelineView;
    }

    @NonNull
    public static FragmentTimeLineBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachToRoot is false so nothing is attached yet; attaching happens below only when
        // asked, and then needs a non-null viewGroup or addView fails with a NullPointerException.
        View view = layoutInflater.inflate(R.layout.b5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentTimeLineBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception below names that id; for example, if R.id.PC is found but R.id.RE is not, the
        // message names R.id.RE.
        int i = R.id.PC;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
        if (smartRefreshLayout != null) {
            i = R.id.RE;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.IK;
                TimelineView timelineView = (TimelineView) ViewBindings.findChildViewById(view, i);
                if (timelineView != null) {
                    // The root is cast only after all three children are found, so a root that is
                    // not a FrameLayout raises ClassCastException here rather than the
                    // missing-view exception.
                    return new FragmentTimeLineBinding((FrameLayout) view, smartRefreshLayout, linearLayout, timelineView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
