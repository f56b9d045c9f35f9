/*
 * Wraps one inflated R.layout.Je view tree in typed fields, so callers reach its eleven child
 * views without repeated lookups. A caller gets an instance only through inflate or bind. inflate
 * turns the layout resource into a view tree and hands its root to bind. bind looks up each child
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. The root must be a ConstraintLayout, and getRoot returns it for adding to a list or
 * parent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Typed references to the views of one inflated R.layout.Je row. Once bind returns, every field is
 * non-null.
 */
public final class ItemReplyPraiseListBinding implements ViewBinding {
    /**
     * Held privately and reached only through getRoot, which narrows the return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView praiseCount;

    @NonNull
    public final TextView replyCount;

    @NonNull
    public final TextView shareCount;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    @NonNull
    public final View divider;

    /**
     * The parameter order differs from the field declaration order, and bind passes its arguments
     * in this parameter order. Reordering the parameters here means reordering the constructor
     * call in bind to match.
     */
    private ItemReplyPraiseListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container, @NonNull ImageView avatar, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView time, @NonNull TextView content, @NonNull TextView praiseCount, @NonNull TextView replyCount, @NonNull TextView shareCount, @NonNull TextView text, @NonNull View divider) {
        this.rootView = rootView;
        this.container = container;
        this.content = content;
        this.avatar = avatar;
        this.title = title;
        this.time = time;
        this.praiseCount = praiseCount;
        this.replyCount = replyCount;
        this.shareCount = shareCount;
        this.icon = icon;
        this.text = text;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes parent to the inflater with attachToRoot false, so the root gets layout params
     * generated by parent. It is then attached by hand only when asked. With attachToParent true
     * and a null parent, addView throws NullPointerException.
     */
    @NonNull
    public static ItemReplyPraiseListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Je, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when a child is missing the root is already added to
        // parent by the time the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ItemReplyPraiseListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each lookup stores its id in id before searching, so after a break id holds exactly the
        // id that failed. For example, if container is found but R.id.mD is missing, the exception
        // names R.id.mD and the later ids are never searched.
        missingId: {
            id = R.id.Ks;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.mD;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.nD;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.qD;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.rD;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.sD;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.tD;
            TextView praiseCount = ViewBindings.findChildViewById(rootView, id);
            if (praiseCount == null) {
                break missingId;
            }
            id = R.id.IO;
            TextView replyCount = ViewBindings.findChildViewById(rootView, id);
            if (replyCount == null) {
                break missingId;
            }
            id = R.id.JO;
            TextView shareCount = ViewBindings.findChildViewById(rootView, id);
            if (shareCount == null) {
                break missingId;
            }
            id = R.id.wR;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.eW;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // The cast runs only after every child is found. A root that is not a ConstraintLayout
            // therefore throws ClassCastException here, not the missing-view exception.
            return new ItemReplyPraiseListBinding((ConstraintLayout) rootView, container, avatar, icon, title, time, content, praiseCount, replyCount, shareCount, text, divider);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is returned
     * unattached.
     */
    @NonNull
    public static ItemReplyPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
