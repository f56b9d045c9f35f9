/*
 * Binds R.layout.p4, a FrameLayout root holding one required BetterViewPager found by id YV.
 * Inflate creates the tree, optionally attaches it, and passes it to bind. Bind throws with YV's
 * resource name if the pager is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import com.calnolor.paper.R;

public final class FragmentNewsNormContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    public final BetterViewPager pager;

    private FragmentNewsNormContainerBinding(
            @NonNull FrameLayout root,
            BetterViewPager pager) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewsNormContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsNormContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false, the inflater returns the new root rather than parent, which is what bind
        // needs. Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.p4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsNormContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.YV;
            final BetterViewPager pager = (BetterViewPager) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root cast comes after the pager lookup, so a missing pager is reported before a
            // wrong root type would be.
            return new FragmentNewsNormContainerBinding(
                    (FrameLayout) rootView,
                    pager);
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
