/*
 * Inflates or wraps a view tree from layout Km and exposes its root and six child views, two of
 * them progress bars. bind casts the root first, then finds each child by id in the order iA, pA,
 * rA, tA, uA, wA. It returns a binding only if all six are present. A missing view ends the chain
 * with a NullPointerException naming that id, and the root is stored both as getRoot's value and
 * as the public containerLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.view.PPImageView;
import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Km. Unlike the Caixun variant it has two progress bars, iA and pA,
 * and no linearLayout or iconImage, and every child is required.
 */
public final class VideoViewVerticalFullscreenBinding implements ViewBinding {
    /**
     * Same object as getRoot(), since bind passes the root for both constructor slots.
     */
    public final RelativeLayout containerLayout;
    public final View dividerView;
    public final ImageView imageView;
    /**
     * Holds the iA view, while progressBar holds pA; both are ProgressBar, so the id decides which
     * is which.
     */
    public final ProgressBar loadingBar;
    public final PPImageView playerImage;
    public final ProgressBar progressBar;
    public final FrameLayout contentFrame;
    private final RelativeLayout rootLayout;

    private VideoViewVerticalFullscreenBinding(RelativeLayout rootLayout, RelativeLayout containerLayout, ProgressBar loadingBar, ProgressBar progressBar, View dividerView, ImageView imageView, FrameLayout contentFrame, PPImageView playerImage) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.contentFrame = contentFrame;
        this.playerImage = playerImage;
    }

    /**
     * Inflates detached with parent only for LayoutParams, and adds the view to parent when attach
     * is true, before bind runs.
     */
    public static VideoViewVerticalFullscreenBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View rootView = inflater.inflate(R.layout.Km, parent, false);
        if (attach) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Parentless shortcut: the returned root is in no hierarchy until the caller adds it.
     */
    @NonNull
    public static VideoViewVerticalFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static VideoViewVerticalFullscreenBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException before any missing-id check can run.
        RelativeLayout containerLayout = (RelativeLayout) rootView;
        int id = R.id.iA;
        ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (loadingBar != null) {
            id = R.id.pA;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.rA;
                View dividerView = ViewBindings.findChildViewById(rootView, id);
                if (dividerView != null) {
                    id = R.id.tA;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.uA;
                        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (contentFrame != null) {
                            id = R.id.wA;
                            PPImageView playerImage = (PPImageView) ViewBindings.findChildViewById(rootView, id);
                            if (playerImage != null) {
                                return new VideoViewVerticalFullscreenBinding(containerLayout, containerLayout, loadingBar, progressBar, dividerView, imageView, contentFrame, playerImage);
                            }
                        }
                    }
                }
            }
        }
        // If pA is missing, id holds pA here, so the message names pA and rA onward are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
