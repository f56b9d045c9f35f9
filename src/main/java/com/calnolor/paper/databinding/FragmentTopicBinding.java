/*
 * Holds direct references to the views of layout R.layout.c5, whose root is a StateSwitchLayout
 * holding an ImageView, a SkinLineView, a TabLayout and a ChildViewPager. inflate and
 * inflateAndAttach both end in bind, which looks the children up by id and throws if any is
 * absent. The root is exposed twice: as the private rootView that getRoot returns and as the
 * public stateSwitchLayout field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.SkinLineView;
import cn.daltefen.paper.widget.viewpager.ChildViewPager;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentTopicBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final StateSwitchLayout rootView;
    @NonNull
    public final SkinLineView skinLineView;
    /**
     * Refers to the same object as rootView, because bind passes the root view for both
     * constructor arguments.
     */
    @NonNull
    public final StateSwitchLayout stateSwitchLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ChildViewPager viewPager;

    private FragmentTopicBinding(@NonNull StateSwitchLayout stateSwitchLayout, @NonNull ImageView imageView, @NonNull SkinLineView skinLineView, @NonNull StateSwitchLayout stateSwitchLayout2, @NonNull TabLayout tabLayout, @NonNull ChildViewPager childViewPager) {
        this.rootView = stateSwitchLayout;
        this.imageView = imageView;
        this.skinLineView = skinLineView;
        this.stateSwitchLayout = stateSwitchLayout2;
        this.tabLayout = tabLayout;
        this.viewPager = childViewPager;
    }

    @NonNull
    public static FragmentTopicBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup only supplies layout params; the view is attached to it only
        // when attachToParent is true, which then requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.c5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentTopicBinding bind(@NonNull View view) {
        // Children are checked in a fixed order and i is updated before each lookup, so the
        // exception at the end names the first id that could not be found among the descendants of
        // view.
        int i = R.id.I9;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.Fx;
            SkinLineView skinLineView = (SkinLineView) ViewBindings.findChildViewById(view, i);
            if (skinLineView != null) {
                // The root is not looked up by id but cast directly, so a root of another type
                // fails with ClassCastException, and only after the first two children were
                // already found.
                StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) view;
                i = R.id.CI;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                if (tabLayout != null) {
                    i = R.id.YV;
                    ChildViewPager childViewPager = (ChildViewPager) ViewBindings.findChildViewById(view, i);
                    if (childViewPager != null) {
                        return new FragmentTopicBinding(stateSwitchLayout, imageView, skinLineView, stateSwitchLayout, tabLayout, childViewPager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public StateSwitchLayout getRoot() {
        return this.rootView;
    }
}
