/*
 * Maps the inflated layout R.layout.Gb to typed references for its ConstraintLayout root and four
 * required child views. inflate and inflateWithParent inflate the layout and pass its root to
 * bind, which finds each child by id and throws on the first one it cannot find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.skin.text.UnSkinTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemHomeTabViewBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final ImageView badgeImage;
    public final GifImageView gifIcon;
    public final UnSkinTextView labelText;
    private final ConstraintLayout root;

    /**
     * Arguments are positional and in a different order than the fields, so match them by name
     * when adding or removing a view.
     */
    private ItemHomeTabViewBinding(ConstraintLayout root, GifImageView gifIcon, ImageView badgeImage, LottieAnimationView animationView, UnSkinTextView labelText) {
        this.root = root;
        this.gifIcon = gifIcon;
        this.badgeImage = badgeImage;
        this.animationView = animationView;
        this.labelText = labelText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * No parent is given, so the layout_* parameters on the layout's root are ignored.
     */
    @NonNull
    public static ItemHomeTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout's own root is returned, then adds it by hand.
     * A null parent together with attachToParent true throws at addView.
     */
    public static ItemHomeTabViewBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Gb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTabViewBinding bind(@NonNull View rootView) {
        // i tracks the current id so the final throw names the first missing view. Here the root
        // is cast to ConstraintLayout only at construction, after all four children are found, so
        // a missing child is reported before a wrong root type.
        int i = R.id.yu;
        GifImageView gifImageView = (GifImageView) ViewBindings.findChildViewById(rootView, i);
        if (gifImageView != null) {
            i = R.id.AI;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (badgeImage != null) {
                i = R.id.GI;
                LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
                if (animationView != null) {
                    i = R.id.JI;
                    UnSkinTextView labelText = (UnSkinTextView) ViewBindings.findChildViewById(rootView, i);
                    if (labelText != null) {
                        return new ItemHomeTabViewBinding((ConstraintLayout) rootView, gifImageView, badgeImage, animationView, labelText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of the
        // id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
