/*
 * Binds an inflated layout whose root view is itself a SmartRefreshLayout, exposing a
 * LinearLayout, a Material TabLayout, a TextView and a ViewPager2 as typed fields. Both inflate
 * overloads inflate the layout resource and pass the new view to bind, which can also be called on
 * an existing view. bind does four child lookups and casts the root rather than looking it up, so
 * the binding holds the same refresh layout twice.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentPengyouquanCourseCommentLayoutBinding implements ViewBinding {

    private final SmartRefreshLayout rootView;

    public final LinearLayout linearLayout;

    /**
     * Same object as rootView, because bind passes the root for both parameters; changes made
     * through either field act on one view.
     */
    public final SmartRefreshLayout refreshLayout;

    public final TabLayout tabLayout;

    public final TextView textView;

    public final ViewPager2 viewPager;

    /**
     * Receives the refresh layout in both the first and third positions when called from bind.
     */
    private FragmentPengyouquanCourseCommentLayoutBinding(SmartRefreshLayout smartRefreshLayout, LinearLayout linearLayout, SmartRefreshLayout smartRefreshLayout2, TabLayout tabLayout, TextView textView, ViewPager2 viewPager2) {
        this.rootView = smartRefreshLayout;
        this.linearLayout = linearLayout;
        this.refreshLayout = smartRefreshLayout2;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.viewPager = viewPager2;
    }

    public static FragmentPengyouquanCourseCommentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; added to viewGroup afterwards only when
        // attachToParent is true, which needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.w4, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentPengyouquanCourseCommentLayoutBinding bind(@NonNull View view) {
        // Only four IDs are looked up, since the refresh layout comes from the root; the first
        // missing one ends the chain and id names it, for example R.id.YV if just the pager is
        // absent.
        int id = R.id.P7;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            // The root view is itself the refresh layout.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
            id = R.id.CI;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
                id = R.id.aQ;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.YV;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                    if (viewPager2 != null) {
                        return new FragmentPengyouquanCourseCommentLayoutBinding(smartRefreshLayout, linearLayout, smartRefreshLayout, tabLayout, textView, viewPager2);
                    }
                }
            }
        }
        // Reached only after a failed lookup; a root that is not a SmartRefreshLayout fails
        // earlier with a ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentPengyouquanCourseCommentLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns a root with no parent container.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }
}
