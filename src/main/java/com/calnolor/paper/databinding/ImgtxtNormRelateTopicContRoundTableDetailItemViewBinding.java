/*
 * Wraps one inflated item layout and keeps typed references to its LinearLayout root and seven
 * required children, so callers can reach them without repeated lookups. Instances come only from
 * the static factories: inflate builds the tree from R.layout.e6 and hands it to bind, or callers
 * pass an existing tree to bind directly. bind looks the children up in a fixed order and throws
 * on the first one absent, so a binding never holds a null field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardNewView;

import com.calnolor.paper.R;

public final class ImgtxtNormRelateTopicContRoundTableDetailItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a separate child: bind casts the root itself to LinearLayout, so this field and getRoot
     * return the same object.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final PraiseTopicCardNewView praiseView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView sourceView;

    @NonNull
    public final View bottomDivider;

    private ImgtxtNormRelateTopicContRoundTableDetailItemViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull View dividerView, @NonNull TextView titleView,
            @NonNull PraiseTopicCardNewView praiseView, @NonNull TextView contentView, @NonNull TextView timeView,
            @NonNull TextView sourceView, @NonNull View bottomDivider
    ) {
        this.rootView = rootView;
        this.container = container;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.praiseView = praiseView;
        this.contentView = contentView;
        this.timeView = timeView;
        this.sourceView = sourceView;
        this.bottomDivider = bottomDivider;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgtxtNormRelateTopicContRoundTableDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgtxtNormRelateTopicContRoundTableDetailItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed so the inflater can build matching layout params, but attach stays
        // false and the view is added below instead, so bind always receives the inflated root.
        // When attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.e6, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ImgtxtNormRelateTopicContRoundTableDetailItemViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being tried. A failed lookup breaks out with this value left
        // set, and the code after the block reports it.
        int id;
        missingId:
        {
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.C7;
            // findChildViewById searches below the root and returns null when no view has the id.
            // Assigning the result to a typed local makes a view of the wrong class throw
            // ClassCastException here.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.L7;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.wz;
            PraiseTopicCardNewView praiseView = ViewBindings.findChildViewById(rootView, id);
            if (praiseView == null) {
                break missingId;
            }

            id = R.id.gJ;
            TextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.XK;
            TextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.uL;
            TextView sourceView = ViewBindings.findChildViewById(rootView, id);
            if (sourceView == null) {
                break missingId;
            }

            id = R.id.vL;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            return new ImgtxtNormRelateTopicContRoundTableDetailItemViewBinding((LinearLayout) rootView, container,
                    dividerView, titleView, praiseView, contentView, timeView, sourceView, bottomDivider);
        }
        // Turns the id left by the failed lookup into its resource name. For example, a missing
        // title view leaves id as R.id.L7, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
