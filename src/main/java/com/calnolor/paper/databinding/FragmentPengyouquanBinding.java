/*
 * Binds an inflated screen layout whose root is a HeavyFrameLayout, exposing two image views, a
 * StateFrameLayout, a LinearLayout, a Material TabLayout and a ViewPager2 as typed fields. Either
 * inflate overload inflates the layout resource and passes the new view to bind, which can also
 * wrap an already inflated view. bind resolves the six children by resource ID one after another
 * and returns a binding only when all six are present; otherwise it throws naming the first
 * missing ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class FragmentPengyouquanBinding implements ViewBinding {

    /**
     * bind casts the given view straight to HeavyFrameLayout, so this layout's root must be of
     * that type or binding fails with a ClassCastException.
     */
    private final HeavyFrameLayout rootView;

    public final ImageView firstImageView;

    public final ImageView secondImageView;

    public final StateFrameLayout stateFrameLayout;

    public final LinearLayout linearLayout;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Private; both ImageView parameters share a type, so their order decides which view lands in
     * firstImageView and which in secondImageView.
     */
    private FragmentPengyouquanBinding(HeavyFrameLayout heavyFrameLayout, ImageView imageView, ImageView imageView2, StateFrameLayout stateFrameLayout, LinearLayout linearLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = heavyFrameLayout;
        this.firstImageView = imageView;
        this.secondImageView = imageView2;
        this.stateFrameLayout = stateFrameLayout;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    public static FragmentPengyouquanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached and added by hand so that bind receives the layout root rather than
        // the parent LayoutInflater would return with attach true; viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.u4, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentPengyouquanBinding bind(@NonNull View view) {
        // Lookups run in this order and stop at the first null; id always holds the ID just tried,
        // so if only the pager is missing, the message names R.id.hW.
        int id = R.id.W1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.ah;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.nI;
                StateFrameLayout stateFrameLayout = (StateFrameLayout) ViewBindings.findChildViewById(view, id);
                if (stateFrameLayout != null) {
                    id = R.id.zI;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.CI;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                        if (tabLayout != null) {
                            id = R.id.hW;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                            if (viewPager2 != null) {
                                // Argument order matches the constructor, so the view found under
                                // W1 becomes firstImageView and the one under ah becomes
                                // secondImageView.
                                return new FragmentPengyouquanBinding((HeavyFrameLayout) view, imageView, imageView2, stateFrameLayout, linearLayout, tabLayout, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentPengyouquanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached root with no parent container.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public HeavyFrameLayout getRoot() {
        return this.rootView;
    }
}
