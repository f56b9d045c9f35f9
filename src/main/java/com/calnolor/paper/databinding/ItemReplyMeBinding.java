/*
 * Collects the twelve named child views of the item_reply_me layout under its ConstraintLayout
 * root. bind searches for them one after another and builds the holder only when all are found.
 * Otherwise it throws, naming the first id that could not be found. inflate and inflateAttached
 * supply the root, optionally add it to a parent, and rely on bind for every lookup. Callers reach
 * the avatar, divider, reply, praise and text views through these final fields, never through
 * findViewById.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.comment.replyme.PostPraiseCommentReplyMeView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemReplyMeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView avatarImage;
    public final TextView contentText;
    /**
     * Typed as plain View, so any kind of view with the divider_view id is accepted, and no cast
     * is applied.
     */
    public final View dividerView;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView praiseText;
    public final ImageView praiseIcon;
    public final TextView replyText;
    public final ImageView replyIcon;
    public final PostPraiseCommentReplyMeView replyView;
    public final ShapeableImageView secondAvatarImage;
    public final TextView timeText;

    /**
     * Parameters follow the lookup sequence in bind. Keeping the two in step is what puts each
     * view in the right field.
     */
    private ItemReplyMeBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, View view, PostPraiseCommentReplyMeView postPraiseCommentReplyMeView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView2, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.avatarImage = shapeableImageView;
        this.secondAvatarImage = shapeableImageView2;
        this.dividerView = view;
        this.replyView = postPraiseCommentReplyMeView;
        this.iconImage = imageView;
        this.nameText = textView;
        this.contentText = textView2;
        this.timeText = textView3;
        this.praiseText = textView4;
        this.replyText = textView5;
        this.praiseIcon = imageView2;
        this.replyIcon = imageView3;
    }

    @NonNull
    public static ItemReplyMeBinding bind(@NonNull View view) {
        // There are twelve lookups, each guarded by the ones before it. id is reassigned ahead of
        // each search so it always names the lookup in progress.
        int id = R.id.avatar_image;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (shapeableImageView != null) {
            id = R.id.second_avatar_image;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (shapeableImageView2 != null) {
                id = R.id.divider_view;
                // Kept without a cast, which matches the plain View type of dividerView.
                View findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    id = R.id.reply_view;
                    PostPraiseCommentReplyMeView postPraiseCommentReplyMeView = (PostPraiseCommentReplyMeView) ViewBindings.findChildViewById(view, id);
                    if (postPraiseCommentReplyMeView != null) {
                        id = R.id.icon_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.name_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.content_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.time_text;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.praise_text;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = R.id.reply_text;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView5 != null) {
                                                id = R.id.praise_icon;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (imageView2 != null) {
                                                    id = R.id.reply_icon;
                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imageView3 != null) {
                                                        // The root is cast to ConstraintLayout only at this
                                                        // point, after every child has been found.
                                                        return new ItemReplyMeBinding((ConstraintLayout) view, shapeableImageView, shapeableImageView2, findChildViewById, postPraiseCommentReplyMeView, imageView, textView, textView2, textView3, textView4, textView5, imageView2, imageView3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if praise_icon is missing, the ten earlier lookups succeed, id is
        // praise_icon when its search returns null, and reply_icon is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReplyMeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the layout root keeps no container layout parameters and stays detached.
        return inflateAttached(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemReplyMeBinding inflateAttached(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // This always inflates detached, so the returned view is the layout root that bind
        // expects.
        View inflate = layoutInflater.inflate(R.layout.item_reply_me, viewGroup, false);
        if (attachToParent) {
            // Attaching needs a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
