/*
 * Inflates or wraps a view tree from layout Jm and exposes its root and eight child views as final
 * fields. Both inflate paths end in bind. bind looks up each child by id in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws, naming the first id
 * that was not found. The root serves twice, as getRoot's value and as the public containerLayout
 * field, and the fields never change after construction.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.view.PPImageView;
import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Jm. It holds the root and eight required children, all looked up
 * once in bind, and none of them may be missing.
 */
public final class VideoViewVerticalCaixunFullscreenBinding implements ViewBinding {
    /**
     * Same object as the value of getRoot(), because bind passes the cast root for both the
     * rootLayout and containerLayout parameters.
     */
    public final RelativeLayout containerLayout;
    public final View dividerView;
    public final ImageView iconImage;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final ImageView overlayImage;
    public final ProgressBar progressBar;
    public final PPImageView playerImage;
    public final FrameLayout contentFrame;
    /**
     * Backing value for getRoot; it is the view handed to bind, not something found by id.
     */
    private final RelativeLayout rootLayout;

    /**
     * Private, so instances come only from bind, which passes only views it has checked for null.
     */
    private VideoViewVerticalCaixunFullscreenBinding(RelativeLayout rootLayout, ImageView imageView, RelativeLayout containerLayout, LinearLayout linearLayout, ProgressBar progressBar, View dividerView, ImageView overlayImage, FrameLayout contentFrame, PPImageView playerImage, ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.dividerView = dividerView;
        this.overlayImage = overlayImage;
        this.contentFrame = contentFrame;
        this.playerImage = playerImage;
        this.iconImage = iconImage;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies LayoutParams, then adds the view
     * to parent when attach is true. bind therefore always sees the finished tree in either case.
     */
    public static VideoViewVerticalCaixunFullscreenBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View rootView = inflater.inflate(R.layout.Jm, parent, false);
        if (attach) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
     * and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static VideoViewVerticalCaixunFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Each lookup searches the views below rootView. id is reassigned before every lookup, so on a
     * null result it still holds the id that failed, which the throw at the end reports.
     */
    @NonNull
    public static VideoViewVerticalCaixunFullscreenBinding bind(@NonNull View rootView) {
        int id = R.id.um;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // The root is cast only after um has been found, so a root that is not a
            // RelativeLayout fails with ClassCastException only when um exists; a missing um is
            // reported first.
            RelativeLayout containerLayout = (RelativeLayout) rootView;
            id = R.id.hA;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = R.id.iA;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.rA;
                    View dividerView = ViewBindings.findChildViewById(rootView, id);
                    if (dividerView != null) {
                        id = R.id.tA;
                        ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (overlayImage != null) {
                            id = R.id.uA;
                            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (contentFrame != null) {
                                id = R.id.wA;
                                PPImageView playerImage = (PPImageView) ViewBindings.findChildViewById(rootView, id);
                                if (playerImage != null) {
                                    id = R.id.AA;
                                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (iconImage != null) {
                                        return new VideoViewVerticalCaixunFullscreenBinding(containerLayout, imageView, containerLayout, linearLayout, progressBar, dividerView, overlayImage, contentFrame, playerImage, iconImage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if hA is missing, id was set to hA
        // just before that lookup, so the message names hA's resource and the ids after it are
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
