/*
 * Wraps one inflated share card layout with a LinearLayout root and exposes ten required child
 * views as final fields. Both inflate overloads end in bind, and callers may also call bind
 * directly on a view they already hold. bind looks up each child id in a fixed order and builds
 * the binding only after all ten lookups succeed. If any lookup fails, bind throws instead, so a
 * partly filled binding is never returned.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ItemCardHealthHighQualityShareBinding implements ViewBinding {
    /**
     * Typed as LinearLayout so that getRoot can hand back the concrete root instead of the plain
     * View that ViewBinding declares.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout coverFrame;

    @NonNull
    public final ShareSongYaTextView songYaText;

    @NonNull
    public final ShareDINAlternateBoldTextView dinBoldText;

    @NonNull
    public final ShareSongTextView songText;

    /**
     * Private, so every instance comes from bind, which has already null-checked each argument.
     */
    private ItemCardHealthHighQualityShareBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout containerLayout, @NonNull FrameLayout leftFrame,
            @NonNull FrameLayout rightFrame, @NonNull ImageView leftImage,
            @NonNull ImageView rightImage, @NonNull View divider, @NonNull FrameLayout coverFrame,
            @NonNull ShareSongYaTextView songYaText, @NonNull ShareDINAlternateBoldTextView dinBoldText,
            @NonNull ShareSongTextView songText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.divider = divider;
        this.coverFrame = coverFrame;
        this.songYaText = songYaText;
        this.dinBoldText = dinBoldText;
        this.songText = songText;
    }

    /**
     * This is a covariant override: it returns the same LinearLayout passed to the constructor, so
     * callers can add it to a parent or change it without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until someone
     * adds it.
     */
    @NonNull
    public static ItemCardHealthHighQualityShareBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardHealthHighQualityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params through
        // parent's generateLayoutParams, while the attach decision is left to the next step.
        View root = inflater.inflate(R.layout.F9, parent, false);
        // When attachToParent is true, parent must be non-null; with null, addView throws a
        // NullPointerException before bind ever runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardHealthHighQualityShareBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.r2;
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.A4;
            FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
            if (leftFrame == null) {
                break missingId;
            }

            id = R.id.hd;
            FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
            if (rightFrame == null) {
                break missingId;
            }

            id = R.id.jh;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.sh;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.Vq;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ft;
            FrameLayout coverFrame = ViewBindings.findChildViewById(rootView, id);
            if (coverFrame == null) {
                break missingId;
            }

            id = R.id.PJ;
            ShareSongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
            if (songYaText == null) {
                break missingId;
            }

            id = R.id.RJ;
            ShareDINAlternateBoldTextView dinBoldText = ViewBindings.findChildViewById(rootView, id);
            if (dinBoldText == null) {
                break missingId;
            }

            id = R.id.fK;
            ShareSongTextView songText = ViewBindings.findChildViewById(rootView, id);
            if (songText == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; the cast throws
            // ClassCastException if the given root is not a LinearLayout.
            return new ItemCardHealthHighQualityShareBinding((LinearLayout) rootView, containerLayout,
                    leftFrame, rightFrame, leftImage, rightImage, divider, coverFrame, songYaText,
                    dinBoldText, songText);
        }
        // id still holds the lookup that failed. For example, if both leftFrame and songText are
        // absent, the checks stop at R.id.A4, so the message names that id and not R.id.fK.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
