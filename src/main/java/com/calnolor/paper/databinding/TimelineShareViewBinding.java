/*
 * Holds typed references to the four required children of R.layout.yl under a FrameLayout root,
 * among them a BetterRecyclerView and a ShareSongYaTextView. inflate produces the root view, and
 * bind resolves the children in a fixed order, throwing on the first one that is absent. Only bind
 * calls the private constructor, and only after every lookup has succeeded.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.BetterRecyclerView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class TimelineShareViewBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final ImageView imageView;
    public final FrameLayout container;
    public final BetterRecyclerView recyclerView;
    public final ShareSongYaTextView shareTextView;

    private TimelineShareViewBinding(FrameLayout root, ImageView imageView, FrameLayout container, BetterRecyclerView recyclerView, ShareSongYaTextView shareTextView) {
        this.rootView = root;
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.shareTextView = shareTextView;
    }

    public static TimelineShareViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. Attachment happens below, only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.yl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineShareViewBinding bind(@NonNull View rootView) {
        // Lookups run BB, PK, QK, RK in that order. i is reassigned before each, so the throw
        // names the first ID not found; for example, it names RK when only the share text view is
        // absent.
        int i = R.id.BB;
        ImageView imageView = ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.PK;
            FrameLayout container = ViewBindings.findChildViewById(rootView, i);
            if (container != null) {
                i = R.id.QK;
                BetterRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
                if (recyclerView != null) {
                    i = R.id.RK;
                    ShareSongYaTextView shareTextView = ViewBindings.findChildViewById(rootView, i);
                    if (shareTextView != null) {
                        // This line is reached only when all four views are non-null. A root that
                        // is not a FrameLayout throws ClassCastException here.
                        return new TimelineShareViewBinding((FrameLayout) rootView,  imageView,  container,  recyclerView,  shareTextView);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static TimelineShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
