/*
 * Inflates or wraps layout Lm, whose root is a HeavyFrameLayout, and exposes it together with nine
 * child views. bind walks the ids Zz, hA, iA, kA, rA, tA, uA, wA and AA in that order. It builds
 * the binding only when every one is found; the first null result stops the walk and throws with
 * that id's resource name. Unlike the two vertical fullscreen bindings, the root is not copied
 * into a public field, and it is cast only at construction time.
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

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.bratetia.player.view.PPImageView;
import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Lm. It has a HeavyFrameLayout root and nine required children, among
 * them top and bottom RelativeLayouts.
 */
public final class VideoWinowViewBinding implements ViewBinding {
    /**
     * Found under id hA, which VideoViewVerticalCaixunFullscreenBinding casts to LinearLayout
     * instead. The type therefore depends on which layout was inflated.
     */
    public final RelativeLayout bottomLayout;
    public final View dividerView;
    public final ImageView iconImage;
    public final ImageView imageView;
    public final ImageView overlayImage;
    public final ProgressBar progressBar;
    public final PPImageView playerImage;
    public final FrameLayout contentFrame;
    /**
     * Typed as HeavyFrameLayout, so getRoot returns that type without a cast by callers.
     */
    private final HeavyFrameLayout rootLayout;
    /**
     * Found under Zz, the first id bind checks, so a missing Zz is reported before anything else.
     */
    public final RelativeLayout topLayout;

    private VideoWinowViewBinding(HeavyFrameLayout rootLayout, RelativeLayout topLayout, RelativeLayout bottomLayout, ProgressBar progressBar, ImageView imageView, View dividerView, ImageView overlayImage, FrameLayout contentFrame, PPImageView playerImage, ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.overlayImage = overlayImage;
        this.contentFrame = contentFrame;
        this.playerImage = playerImage;
        this.iconImage = iconImage;
    }

    /**
     * Inflates detached with parent used only for LayoutParams, and adds the view to parent when
     * attach is true, before bind runs.
     */
    public static VideoWinowViewBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View rootView = inflater.inflate(R.layout.Lm, parent, false);
        if (attach) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * No parent is given, so the root's layout attributes are not applied and the caller must add
     * getRoot() somewhere itself.
     */
    @NonNull
    public static VideoWinowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @Override
    public HeavyFrameLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Each lookup searches the views below rootView. id is reassigned before each step, so the
     * error path knows which lookup failed.
     */
    @NonNull
    public static VideoWinowViewBinding bind(@NonNull View rootView) {
        int id = R.id.Zz;
        RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (topLayout != null) {
            id = R.id.hA;
            RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout != null) {
                id = R.id.iA;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.kA;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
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
                                            // The root is cast here, after all nine lookups. A
                                            // root of the wrong type therefore surfaces as
                                            // ClassCastException only when every child was found;
                                            // a missing child is reported first.
                                            return new VideoWinowViewBinding((HeavyFrameLayout) rootView, topLayout, bottomLayout, progressBar, imageView, dividerView, overlayImage, contentFrame, playerImage, iconImage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if kA is missing, topLayout, bottomLayout and progressBar were found, id
        // was just set to kA, and the message names kA's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
