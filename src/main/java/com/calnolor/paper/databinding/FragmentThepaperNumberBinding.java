/*
 * Wraps the R.layout.X4 tree, whose root is a FrameLayout, giving typed access to an ImageView, a
 * ShadowImageView, a StateFrameLayout, a TabLayout, a LinearLayout and a ViewPager2. The static
 * entry points inflate the layout and pass the root to bind. bind checks six IDs in a fixed order
 * and builds the immutable object through the private constructor. A missing ID ends in a
 * NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.skin.ShadowImageView;

import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class FragmentThepaperNumberBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Found by R.id.yI, looked up just after the TabLayout; in the constructor it sits between
     * tabLayout and viewPager2, not where it is declared here.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ShadowImageView shadowImageView;

    @NonNull
    public final StateFrameLayout stateFrameLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order follows bind's lookup order, not the field declarations, so both lists must
     * be edited together.
     */
    private FragmentThepaperNumberBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ShadowImageView shadowImageView, @NonNull StateFrameLayout stateFrameLayout, @NonNull TabLayout tabLayout, @NonNull LinearLayout linearLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = frameLayout;
        this.imageView = imageView;
        this.shadowImageView = shadowImageView;
        this.stateFrameLayout = stateFrameLayout;
        this.tabLayout = tabLayout;
        this.linearLayout = linearLayout;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static FragmentThepaperNumberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentThepaperNumberBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so the optional addView below is the only place the root
        // joins viewGroup; a true z with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.X4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentThepaperNumberBinding bind(@NonNull View view) {
        int i = R.id.Qt;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // R.id.Ju is also the ShadowImageView ID in the SubjectDetail and ThepaperNumberChild
            // bindings.
            i = R.id.Ju;
            ShadowImageView shadowImageView = (ShadowImageView) ViewBindings.findChildViewById(view, i);
            if (shadowImageView != null) {
                i = R.id.nI;
                StateFrameLayout stateFrameLayout = (StateFrameLayout) ViewBindings.findChildViewById(view, i);
                if (stateFrameLayout != null) {
                    i = R.id.xI;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                    if (tabLayout != null) {
                        i = R.id.yI;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.CV;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                            if (viewPager2 != null) {
                                return new FragmentThepaperNumberBinding((FrameLayout) view, imageView, shadowImageView, stateFrameLayout, tabLayout, linearLayout, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        // i still holds the ID whose check failed; e.g. if R.id.nI is missing, the message names
        // nI, and the TabLayout, LinearLayout and ViewPager2 lookups are never attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
