/*
 * Binds a child-comment item whose LinearLayout root doubles as the public itemLinearLayout,
 * together with nine child views, including the custom praise and content-text views. bind casts
 * the root first, then resolves each child in order and throws, naming the first missing id; only
 * a complete set reaches the constructor. The inflate methods inflate detached, optionally add the
 * root to a parent, and end in bind. All references are final and stay fixed for the life of the
 * instance.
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

import cn.daltefen.paper.ui.base.praise.comment.NewPostPraiseQaCommentView;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;

import com.calnolor.paper.R;

/**
 * Binding for R.layout.Qc. The root LinearLayout is exposed privately as rootView and publicly as
 * itemLinearLayout, the same object.
 */
public final class ItemNewCommentChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind assigns the cast root, so this is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout itemLinearLayout;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final NewPostPraiseQaCommentView praiseQaCommentView;

    @NonNull
    public final LinearLayout openAllViewLinearLayout;

    @NonNull
    public final TextView openAllTextView;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final ImageView followImgImageView;

    @NonNull
    public final TextView posterTextView;

    @NonNull
    public final TextView uptimeTextView;

    @NonNull
    public final CommentScaleContTextView contentTextView;

    /**
     * Both of the first two parameters get the same reference from bind, so a change to the root's
     * type must update both fields.
     */
    private ItemNewCommentChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLinearLayout,
            @NonNull FrameLayout frameLayout1, @NonNull NewPostPraiseQaCommentView praiseQaCommentView,
            @NonNull LinearLayout openAllViewLinearLayout, @NonNull TextView openAllTextView,
            @NonNull FrameLayout frameLayout2, @NonNull ImageView followImgImageView,
            @NonNull TextView posterTextView, @NonNull TextView uptimeTextView,
            @NonNull CommentScaleContTextView contentTextView) {
        this.rootView = rootView;
        this.itemLinearLayout = itemLinearLayout;
        this.frameLayout1 = frameLayout1;
        this.praiseQaCommentView = praiseQaCommentView;
        this.openAllViewLinearLayout = openAllViewLinearLayout;
        this.openAllTextView = openAllTextView;
        this.frameLayout2 = frameLayout2;
        this.followImgImageView = followImgImageView;
        this.posterTextView = posterTextView;
        this.uptimeTextView = uptimeTextView;
        this.contentTextView = contentTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout parameters written on the root element are not applied
        // until the caller adds the root with its own.
        return inflate(inflater, null, false);
    }

    public static ItemNewCommentChildBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so root is the item view and not the parent, which is what
        // bind expects.
        View root = inflater.inflate(R.layout.Qc, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewCommentChildBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so the exception always names the view that was not found.
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type throws ClassCastException without
            // any id being reported.
            LinearLayout itemLinearLayout = (LinearLayout) rootView;

            // The field's declared type, FrameLayout, is enforced at this assignment; a view of
            // another class under B7 throws ClassCastException instead of breaking out.
            id = R.id.B7;
            FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout1 == null) {
                break missingId;
            }

            id = R.id.M7;
            NewPostPraiseQaCommentView praiseQaCommentView = ViewBindings.findChildViewById(rootView, id);
            if (praiseQaCommentView == null) {
                break missingId;
            }

            id = R.id.N7;
            LinearLayout openAllViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (openAllViewLinearLayout == null) {
                break missingId;
            }

            id = R.id.O7;
            TextView openAllTextView = ViewBindings.findChildViewById(rootView, id);
            if (openAllTextView == null) {
                break missingId;
            }

            id = R.id.Yc;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            // If both Jv and cD are missing, the break happens at Jv and only that id is named.
            id = R.id.Jv;
            ImageView followImgImageView = ViewBindings.findChildViewById(rootView, id);
            if (followImgImageView == null) {
                break missingId;
            }

            id = R.id.cD;
            TextView posterTextView = ViewBindings.findChildViewById(rootView, id);
            if (posterTextView == null) {
                break missingId;
            }

            id = R.id.DK;
            TextView uptimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (uptimeTextView == null) {
                break missingId;
            }

            id = R.id.LS;
            CommentScaleContTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            return new ItemNewCommentChildBinding(itemLinearLayout, itemLinearLayout, frameLayout1,
                    praiseQaCommentView, openAllViewLinearLayout, openAllTextView, frameLayout2,
                    followImgImageView, posterTextView, uptimeTextView, contentTextView);
        }
        // getResourceName expands the integer id into a package:type/entry string, which is
        // appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
