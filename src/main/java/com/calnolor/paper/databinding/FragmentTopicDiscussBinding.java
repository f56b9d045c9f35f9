/*
 * Holds direct references to the views of layout R.layout.e5, a LinearLayout root holding a
 * CoordinatorLayout, an AppBarLayout, a PassTouchToolbar, a TabLayout, a HorizontalDullViewPager,
 * a StateSwitchLayout, a PPVideoView, several ImageViews, FrameLayouts and plain Views, and three
 * nested layouts. inflate goes through inflateAndAttach to bind, which looks up eighteen children
 * by id in one nested chain and returns only when all are found. Three of those children are not
 * kept as views but wrapped by the bind methods of TopicQaDetailBottomBarBinding,
 * TopicDiscussDetailHeaderViewBinding and TopicDiscussTopViewBinding, so their own children are
 * reached through those fields. After construction every field is set and never reassigned.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import cn.daltefen.paper.widget.viewpager.HorizontalDullViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

public final class FragmentTopicDiscussBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView backImageView;
    /**
     * Wraps the view found at R.id.Zj through TopicQaDetailBottomBarBinding.bind instead of
     * holding that view itself.
     */
    @NonNull
    public final TopicQaDetailBottomBarBinding bottomBarBinding;
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Kept as a plain View because bind applies no cast to the view at R.id.Fx; any view class at
     * that id is accepted.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout headerContainer;
    /**
     * Sub-binding built from the view found at R.id.dk; that view's children are reached through
     * it.
     */
    @NonNull
    public final TopicDiscussDetailHeaderViewBinding headerBinding;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView shareImageView;
    @NonNull
    public final StateSwitchLayout stateSwitchLayout;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Found at R.id.Vb and, like dividerView, kept as a plain View with no cast.
     */
    @NonNull
    public final View topBackgroundView;
    /**
     * Sub-binding built from the view found at R.id.ok.
     */
    @NonNull
    public final TopicDiscussTopViewBinding topViewBinding;
    @NonNull
    public final PassTouchToolbar toolbar;
    @NonNull
    public final PPVideoView videoView;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final HorizontalDullViewPager viewPager;
    @NonNull
    public final ImageView playImageView;

    /**
     * Arguments arrive in bind's lookup order, which differs from field order: imageView comes
     * from R.id.Vg and is stored as backImageView, imageView2 from R.id.Ai as shareImageView, and
     * imageView3 and imageView4 from R.id.dV and R.id.eV as playImageView and closeImageView.
     */
    private FragmentTopicDiscussBinding(@NonNull LinearLayout linearLayout, @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView2, @NonNull TopicQaDetailBottomBarBinding topicQaDetailBottomBarBinding, @NonNull TopicDiscussDetailHeaderViewBinding topicDiscussDetailHeaderViewBinding, @NonNull TopicDiscussTopViewBinding topicDiscussTopViewBinding, @NonNull View view2, @NonNull StateSwitchLayout stateSwitchLayout, @NonNull TabLayout tabLayout, @NonNull PassTouchToolbar passTouchToolbar, @NonNull PPVideoView ppVideoView, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull FrameLayout frameLayout2, @NonNull HorizontalDullViewPager horizontalDullViewPager) {
        this.rootView = linearLayout;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.topBackgroundView = view;
        this.backImageView = imageView;
        this.headerContainer = frameLayout;
        this.shareImageView = imageView2;
        this.bottomBarBinding = topicQaDetailBottomBarBinding;
        this.headerBinding = topicDiscussDetailHeaderViewBinding;
        this.topViewBinding = topicDiscussTopViewBinding;
        this.dividerView = view2;
        this.stateSwitchLayout = stateSwitchLayout;
        this.tabLayout = tabLayout;
        this.toolbar = passTouchToolbar;
        this.videoView = ppVideoView;
        this.playImageView = imageView3;
        this.closeImageView = imageView4;
        this.videoContainer = frameLayout2;
        this.viewPager = horizontalDullViewPager;
    }

    @NonNull
    public static FragmentTopicDiscussBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached only when
        // attachToParent is true, which then needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.e5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentTopicDiscussBinding bind(@NonNull View view) {
        // The chain runs in a fixed order and each step reassigns i before its lookup, so the
        // final exception names the first absent id; for example, if R.id.A0 and R.id.X8 are found
        // but nothing has id R.id.Vb, i is R.id.Vb when the chain falls through and the message
        // names it.
        int i = R.id.A0;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.X8;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
            if (coordinatorLayout != null) {
                i = R.id.Vb;
                View topBackgroundView = ViewBindings.findChildViewById(view, i);
                if (topBackgroundView != null) {
                    i = R.id.Vg;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.Wg;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout != null) {
                            i = R.id.Ai;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = R.id.Zj;
                                View bottomBarView = ViewBindings.findChildViewById(view, i);
                                if (bottomBarView != null) {
                                    // The sub-binding is built as soon as its view is found,
                                    // before the remaining ids are checked, so an exception thrown
                                    // by that bind leaves this method at once and later absent ids
                                    // go unreported.
                                    TopicQaDetailBottomBarBinding bottomBarBinding = TopicQaDetailBottomBarBinding.bind(bottomBarView);
                                    i = R.id.dk;
                                    View headerView = ViewBindings.findChildViewById(view, i);
                                    if (headerView != null) {
                                        // Same pattern as the bottom bar: the sub-binding for
                                        // R.id.dk is created before the chain continues.
                                        TopicDiscussDetailHeaderViewBinding headerBinding = TopicDiscussDetailHeaderViewBinding.bind(headerView);
                                        i = R.id.ok;
                                        View topView = ViewBindings.findChildViewById(view, i);
                                        if (topView != null) {
                                            TopicDiscussTopViewBinding topViewBinding = TopicDiscussTopViewBinding.bind(topView);
                                            i = R.id.Fx;
                                            // Only presence is checked for R.id.Fx, with no cast,
                                            // so this view may be of any type.
                                            View dividerView = ViewBindings.findChildViewById(view, i);
                                            if (dividerView != null) {
                                                i = R.id.nI;
                                                StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) ViewBindings.findChildViewById(view, i);
                                                if (stateSwitchLayout != null) {
                                                    i = R.id.CI;
                                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                                                    if (tabLayout != null) {
                                                        i = R.id.GL;
                                                        PassTouchToolbar passTouchToolbar = (PassTouchToolbar) ViewBindings.findChildViewById(view, i);
                                                        if (passTouchToolbar != null) {
                                                            i = R.id.cV;
                                                            PPVideoView videoView = (PPVideoView) ViewBindings.findChildViewById(view, i);
                                                            if (videoView != null) {
                                                                i = R.id.dV;
                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                if (imageView3 != null) {
                                                                    i = R.id.eV;
                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (imageView4 != null) {
                                                                        i = R.id.fV;
                                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (frameLayout2 != null) {
                                                                            i = R.id.YV;
                                                                            HorizontalDullViewPager horizontalDullViewPager = (HorizontalDullViewPager) ViewBindings.findChildViewById(view, i);
                                                                            if (horizontalDullViewPager != null) {
                                                                                // The root is cast to LinearLayout only after all
                                                                                // eighteen lookups succeed; a root of another type
                                                                                // raises ClassCastException instead of the
                                                                                // missing-view exception.
                                                                                return new FragmentTopicDiscussBinding((LinearLayout) view, appBarLayout, coordinatorLayout, topBackgroundView, imageView, frameLayout, imageView2, bottomBarBinding, headerBinding, topViewBinding, dividerView, stateSwitchLayout, tabLayout, passTouchToolbar, videoView, imageView3, imageView4, frameLayout2, horizontalDullViewPager);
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
                    }
                }
            }
        }
        // Reached whenever any lookup above returned null; getResourceName turns the id left in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentTopicDiscussBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root is inflated without parent layout params and is not
        // attached anywhere.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind received, stored from the first constructor argument.
        return this.rootView;
    }
}
