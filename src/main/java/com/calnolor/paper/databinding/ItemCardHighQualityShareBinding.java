/*
 * Exposes the ten required child views of a share card layout with a LinearLayout root, each as a
 * final field that never changes after construction. Views flow one way: inflate builds the tree
 * from the layout resource, and bind then resolves each child id in sequence. The binding is
 * constructed only when every lookup succeeds; the first failure jumps past construction to a
 * NullPointerException that carries that view's resource name.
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

/**
 * The same id can appear in other layouts; each lookup here searches only below the root given to
 * bind, so views from another card cannot be picked up.
 */
public final class ItemCardHighQualityShareBinding implements ViewBinding {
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
     * Callable only from bind, which guarantees that none of the ten arguments is null.
     */
    private ItemCardHighQualityShareBinding(@NonNull LinearLayout rootView,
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
     * Returns the LinearLayout root held since construction rather than looking it up again.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated without container layout params and is left detached.
     */
    @NonNull
    public static ItemCardHighQualityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardHighQualityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false at the inflater; parent only guides layout params, and the
        // optional attach follows separately.
        View root = inflater.inflate(R.layout.J9, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView, so no binding
        // is returned in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardHighQualityShareBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // The first lookup is the container; if it is missing, the message names R.id.r2 even
            // when later views are also absent.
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

            // Reached only after all ten lookups; the cast requires the root to be a LinearLayout,
            // or it throws ClassCastException.
            return new ItemCardHighQualityShareBinding((LinearLayout) rootView, containerLayout,
                    leftFrame, rightFrame, leftImage, rightImage, divider, coverFrame, songYaText,
                    dinBoldText, songText);
        }
        // id holds the id of the lookup that broke out, e.g. a missing coverFrame gives the name
        // of R.id.ft.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
