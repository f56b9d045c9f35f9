/*
 * Gives typed access to six child views of layout X1 under a ConstraintLayout root: a
 * ConstraintLayout, a FrameLayout, two ImageViews, a RecyclerView and a plain View. inflate builds
 * the tree, and bind looks up the children in the order z6, Uc, Cn, Pn, JC, kU. bind throws a
 * NullPointerException with the resource name of the first one missing. getRoot returns the
 * ConstraintLayout that bind cast the tree's root to.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogLiveTimeLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView timelineList;

    @NonNull
    public final ConstraintLayout timelineLayout;

    private DialogLiveTimeLineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
            @NonNull ImageView closeImage, @NonNull FrameLayout containerLayout, @NonNull View divider,
            @NonNull RecyclerView timelineList, @NonNull ConstraintLayout timelineLayout) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.timelineList = timelineList;
        this.timelineLayout = timelineLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true it must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.X1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveTimeLineBinding bind(@NonNull View rootView) {
        int id;
        // If z6 through JC resolve but kU does not, id still holds kU when the block is left, so
        // the message names kU.
        missingId: {
            id = R.id.z6;
            // Lookups search below rootView, so z6 must be a descendant of the root; it cannot be
            // the root itself even though both are ConstraintLayout.
            ConstraintLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
            if (timelineLayout == null) {
                break missingId;
            }

            id = R.id.Uc;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.Cn;
            // closeImage and backImage are both ImageView, so Cn and Pn must stay matched to their
            // own fields; a swap would compile without error.
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.Pn;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.JC;
            RecyclerView timelineList = ViewBindings.findChildViewById(rootView, id);
            if (timelineList == null) {
                break missingId;
            }

            id = R.id.kU;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The constructor takes backImage before closeImage, the reverse of their lookup
            // order. The cast needs X1's root to be a ConstraintLayout or it throws
            // ClassCastException.
            return new DialogLiveTimeLineBinding((ConstraintLayout) rootView, backImage, closeImage, containerLayout,
                    divider, timelineList, timelineLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
