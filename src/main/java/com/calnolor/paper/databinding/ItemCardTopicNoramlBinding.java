/*
 * Inflates layout R.layout.Ba, or wraps a view already inflated from it, and binds its
 * LinearLayout root to seven required children. bind casts the root first, then finds the children
 * one by one and builds the binding only when all seven exist. The constructor receives the root
 * in two slots, so one public field aliases the root. Several fields receive views whose ids
 * differ from what the field names suggest, so the constructor call in bind is the reference for
 * which view each field holds.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.topic.NewTopicOrderView;

import com.calnolor.paper.R;

public final class ItemCardTopicNoramlBinding implements ViewBinding {
    /**
     * The same object as rootLayout, since bind passes root for this parameter too.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView countTextView;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Holds the LinearLayout found under R.id.br.
     */
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView leftImageView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView rightImageView;
    /**
     * Set from the view found under R.id.GN. countTextView comes from R.id.zT.
     */
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final NewTopicOrderView topicOrderView;

    private ItemCardTopicNoramlBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout containerLayout, @NonNull LinearLayout layout, @NonNull NewTopicOrderView topicOrderView, @NonNull TextView titleTextView, @NonNull LinearLayout footerLayout, @NonNull ImageView leftImageView, @NonNull ImageView rightImageView, @NonNull TextView countTextView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.layout = layout;
        this.topicOrderView = topicOrderView;
        this.titleTextView = titleTextView;
        this.footerLayout = footerLayout;
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
        this.countTextView = countTextView;
    }

    @NonNull
    public static ItemCardTopicNoramlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardTopicNoramlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params at inflation, and the addView below attaches the
        // root, which needs a non-null parent.
        View root = inflater.inflate(R.layout.Ba, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemCardTopicNoramlBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any child is checked.
        LinearLayout root = (LinearLayout) rootView;
        // Each lookup is reached only when the one before it succeeded, and id always holds the id
        // under search. If the first six views exist but R.id.zT is absent, the message names
        // R.id.zT.
        int id = R.id.br;
        LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (containerLayout != null) {
            id = R.id.AN;
            NewTopicOrderView topicOrderView = (NewTopicOrderView) ViewBindings.findChildViewById(rootView, id);
            if (topicOrderView != null) {
                id = R.id.GN;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleTextView != null) {
                    id = R.id.MS;
                    LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (footerLayout != null) {
                        id = R.id.US;
                        ImageView leftImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (leftImageView != null) {
                            id = R.id.VS;
                            ImageView rightImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (rightImageView != null) {
                                id = R.id.zT;
                                TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (countTextView != null) {
                                    // By position, root fills rootLayout and containerLayout, and
                                    // the R.id.br view fills layout. The remaining views follow in
                                    // lookup order.
                                    return new ItemCardTopicNoramlBinding(root, root, containerLayout, topicOrderView, titleTextView, footerLayout, leftImageView, rightImageView, countTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
