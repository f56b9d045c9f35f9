/*
 * Holds direct references to the views of layout R.layout.g5, a LinearLayout root containing a
 * CoordinatorLayout, an AppBarLayout, a PassTouchToolbar, a TabLayout, a HorizontalDullViewPager,
 * a StateSwitchLayout, a PPVideoView and several ImageViews and FrameLayouts. inflate passes a
 * null parent to inflateAndAttach, which inflates the layout and calls bind. bind resolves
 * thirteen children by id in a fixed nested order and constructs the binding only when all are
 * present, so every field is non-null after construction and none is reassigned.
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

public final class FragmentTopicNormBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView shareImageView;
    /**
     * Found by id R.id.nI below the root, so it is a separate object from rootView, which is the
     * LinearLayout itself.
     */
    @NonNull
    public final StateSwitchLayout stateSwitchLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView topImageView;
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
     * Arguments follow bind's lookup order rather than field order: imageView comes from R.id.Vg
     * and becomes topImageView, imageView2 from R.id.Ai becomes shareImageView, and imageView3 and
     * imageView4 from R.id.dV and R.id.eV become playImageView and closeImageView.
     */
    private FragmentTopicNormBinding(@NonNull LinearLayout linearLayout, @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView2, @NonNull StateSwitchLayout stateSwitchLayout, @NonNull TabLayout tabLayout, @NonNull PassTouchToolbar passTouchToolbar, @NonNull PPVideoView ppVideoView, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull FrameLayout frameLayout2, @NonNull HorizontalDullViewPager horizontalDullViewPager) {
        this.rootView = linearLayout;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.topImageView = imageView;
        this.frameContainer = frameLayout;
        this.shareImageView = imageView2;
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
    public static FragmentTopicNormBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup supplies layout params without attaching; attaching happens
        // only when attachToParent is true, and then viewGroup must not be null.
        View view = layoutInflater.inflate(R.layout.g5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentTopicNormBinding bind(@NonNull View view) {
        // Each step reassigns i before its lookup and proceeds only on a non-null result; for
        // example, if R.id.A0 through R.id.GL are found but R.id.cV is not, i holds R.id.cV when
        // the chain falls through, and the exception names it.
        int i = R.id.A0;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.X8;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
            if (coordinatorLayout != null) {
                i = R.id.Vg;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.Wg;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.Ai;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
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
                                                            // thirteen lookups succeed, so a root of another
                                                            // type raises ClassCastException rather than the
                                                            // missing-view exception.
                                                            return new FragmentTopicNormBinding((LinearLayout) view, appBarLayout, coordinatorLayout, imageView, frameLayout, imageView2, stateSwitchLayout, tabLayout, passTouchToolbar, videoView, imageView3, imageView4, frameLayout2, horizontalDullViewPager);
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
        // Reached whenever any lookup returned null; getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentTopicNormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root is inflated without parent layout params and is not
        // attached, leaving the caller to add getRoot to a container.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind received, stored from the first constructor argument.
        return this.rootView;
    }
}
