/*
 * Gathers the views of the R.layout.a4 layout, whose RelativeLayout root holds a single
 * HackyViewPager under R.id.YV.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.viewpager.HackyViewPager;

import com.calnolor.paper.R;

public final class FragmentLeakImagePreviewBinding implements ViewBinding {
    private final RelativeLayout root;

    public final HackyViewPager pager;

    private FragmentLeakImagePreviewBinding(RelativeLayout rootView, HackyViewPager pager) {
        this.root = rootView;
        this.pager = pager;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static FragmentLeakImagePreviewBinding inflateInto(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.a4, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentLeakImagePreviewBinding bind(@NonNull View rootView) {
        // Searches only below the root, so the root itself cannot match R.id.YV.
        HackyViewPager pager = ViewBindings.findChildViewById(rootView, R.id.YV);
        // The pager is checked before the root is cast, so a missing pager throws this
        // NullPointerException even when the root is of the wrong class.
        if (pager == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.YV);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Only when the pager is present can a root that is not a RelativeLayout throw
        // ClassCastException here.
        return new FragmentLeakImagePreviewBinding((RelativeLayout) rootView, pager);
    }

    @NonNull
    public static FragmentLeakImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
