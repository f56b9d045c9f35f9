/*
 * Binds a LinearLayout section made of a TitleAndMoreView header, a TabLayout and a ViewPager2.
 * Both inflate overloads create the root and call bind, which finds the tab strip, then the
 * header, then the pager. It returns the binding only when all three are present. Linking the tabs
 * to the pages is left to callers; the binding only holds the references.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.daltefen.paper.widget.TitleAndMoreView;

import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class ItemCard171Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final TitleAndMoreView titleAndMore;
    public final ViewPager2 viewPager;

    private ItemCard171Binding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull TitleAndMoreView titleAndMore, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleAndMore = titleAndMore;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCard171Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCard171Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added at the end of parent, so parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.n8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard171Binding bind(@NonNull View rootView) {
        // Lookup order is tab strip, header, pager. If the tab strip and header exist but the
        // pager does not, id is R.id.ZV when the message is built.
        int id = R.id.xI;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.mL;
            TitleAndMoreView titleAndMore = (TitleAndMoreView) ViewBindings.findChildViewById(rootView, id);
            if (titleAndMore != null) {
                id = R.id.ZV;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    return new ItemCard171Binding((LinearLayout) rootView, tabLayout, titleAndMore, viewPager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
