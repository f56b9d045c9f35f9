/*
 * Wraps layout R.layout.qk, whose root is a HeavyFrameLayout, and exposes three of its children: a
 * star ImageView and title and message TextViews. Both inflation paths end in bind, which resolves
 * the children in the order star, title, message and throws on the first missing one, so no field
 * is null after construction.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class RateUsContentBinding implements ViewBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView starIcon;
    @NonNull
    private final HeavyFrameLayout root;

    private RateUsContentBinding(@NonNull HeavyFrameLayout heavyFrameLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = heavyFrameLayout;
        this.starIcon = imageView;
        this.titleText = textView;
        this.messageText = textView2;
    }

    /**
     * Inflating against the parent with attachToRoot false still lets the parent shape the root's
     * layout params. When z is true the view is then added to viewGroup, so viewGroup must not be
     * null in that case.
     */
    public static RateUsContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View v = layoutInflater.inflate(R.layout.qk, viewGroup, false);
        if (z) {
            viewGroup.addView(v);
        }
        return bind(v);
    }

    public static RateUsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull RateUsContentBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id first, so the thrown message names the view whose lookup
        // failed, for example R.id.oC when the star is present but the title is not.
        int id = R.id.M6;
        ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
        if (starIcon != null) {
            id = R.id.oC;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.yL;
                TextView messageText = ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    return new RateUsContentBinding((HeavyFrameLayout) rootView, starIcon, titleText, messageText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public @NonNull HeavyFrameLayout getRoot() {
        return this.root;
    }
}
