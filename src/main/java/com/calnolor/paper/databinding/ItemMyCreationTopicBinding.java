/*
 * Binds an item layout rooted in a FrameLayout and caches nine child views of mixed TextView,
 * ImageView and LinearLayout types. inflate creates the layout detached, optionally adds it to the
 * given parent and passes the new root to bind. bind looks up the children in the same order as
 * the field declarations. It stops at the first absence with an exception naming that id, so a
 * partly bound instance never exists.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binding for R.layout.Nc: a FrameLayout root and nine required children. The fields are public
 * and named as they stand, topicLables included, so renaming one changes every reader.
 */
public final class ItemMyCreationTopicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView authenticIcon;

    @NonNull
    public final TextView brief;

    @NonNull
    public final TextView briefContent;

    @NonNull
    public final TextView briefDesc;

    @NonNull
    public final ImageView briefImg;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView reOpen;

    @NonNull
    public final TextView stop;

    @NonNull
    public final LinearLayout topicLables;

    /**
     * Takes the children in the same order bind finds them, and every argument has already passed
     * a null check there.
     */
    private ItemMyCreationTopicBinding(@NonNull FrameLayout rootView, @NonNull ImageView authenticIcon,
            @NonNull TextView brief, @NonNull TextView briefContent, @NonNull TextView briefDesc,
            @NonNull ImageView briefImg, @NonNull TextView name, @NonNull TextView reOpen,
            @NonNull TextView stop, @NonNull LinearLayout topicLables) {
        this.rootView = rootView;
        this.authenticIcon = authenticIcon;
        this.brief = brief;
        this.briefContent = briefContent;
        this.briefDesc = briefDesc;
        this.briefImg = briefImg;
        this.name = name;
        this.reOpen = reOpen;
        this.stop = stop;
        this.topicLables = topicLables;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). The root is created without a parent and
     * without layout parameters from one.
     */
    @NonNull
    public static ItemMyCreationTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it after
     * inflation.
     */
    public static ItemMyCreationTopicBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Nc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCreationTopicBinding bind(@NonNull View rootView) {
        // Starts unassigned, but every path that reaches the throw has set it, because the block's
        // first statement assigns it.
        int id;
        missingId: {
            id = R.id.w4;
            ImageView authenticIcon = ViewBindings.findChildViewById(rootView, id);
            if (authenticIcon == null) {
                break missingId;
            }

            id = R.id.O9;
            TextView brief = ViewBindings.findChildViewById(rootView, id);
            if (brief == null) {
                break missingId;
            }

            id = R.id.Q9;
            TextView briefContent = ViewBindings.findChildViewById(rootView, id);
            if (briefContent == null) {
                break missingId;
            }

            id = R.id.W9;
            TextView briefDesc = ViewBindings.findChildViewById(rootView, id);
            if (briefDesc == null) {
                break missingId;
            }

            id = R.id.X9;
            ImageView briefImg = ViewBindings.findChildViewById(rootView, id);
            if (briefImg == null) {
                break missingId;
            }

            // Lookup order decides which id is reported: with both Y9 and ba absent, only Y9 is
            // named.
            id = R.id.Y9;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.ba;
            TextView reOpen = ViewBindings.findChildViewById(rootView, id);
            if (reOpen == null) {
                break missingId;
            }

            id = R.id.ca;
            TextView stop = ViewBindings.findChildViewById(rootView, id);
            if (stop == null) {
                break missingId;
            }

            id = R.id.tl;
            LinearLayout topicLables = ViewBindings.findChildViewById(rootView, id);
            if (topicLables == null) {
                break missingId;
            }

            // Nothing is read from or set on the views here; text, images and visibility stay as
            // inflation left them.
            return new ItemMyCreationTopicBinding((FrameLayout) rootView, authenticIcon, brief,
                    briefContent, briefDesc, briefImg, name, reOpen, stop, topicLables);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
