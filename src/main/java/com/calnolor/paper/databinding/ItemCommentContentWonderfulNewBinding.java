/*
 * Gives typed access to the children of one inflated comment-item layout, so code that fills the
 * item can use fields instead of repeated id searches. inflate and inflateWithParent create the
 * view from the layout resource and pass it to bind; bind can also wrap a view inflated elsewhere
 * from the same layout. bind requires every listed child to be present and stops at the first
 * absent one, throwing an exception that names its id. The instance is immutable once built, with
 * each final field assigned in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.comment.PostPraiseCommentView;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCommentContentWonderfulNewBinding implements ViewBinding {
    /**
     * The inflated root; bind stores the same LinearLayout reference here and in contentLayout.
     */
    private final LinearLayout root;

    public final LinearLayout actionLayout;

    public final ShapeableImageView avatarImage;

    public final TextView badgeText;

    public final TextView countText;

    public final LinearLayout contentLayout;

    /**
     * Both this field and secondContentText have the same custom view type, so only the
     * constructor argument order decides which lookup result lands in which field.
     */
    public final CommentScaleContTextView contentText;

    public final LinearLayout footerLayout;

    public final LinearLayout headerLayout;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final FrameLayout imageContainer;

    public final RecyclerView imageList;

    public final ImageView likeIcon;

    public final TextView nameText;

    public final PostPraiseCommentView praiseView;

    public final LinearLayout replyLayout;

    public final CommentScaleContTextView secondContentText;

    public final ImageView shareIcon;

    public final LinearLayout tagLayout;

    public final TextView tagText;

    public final TextView timeText;

    /**
     * Called only from bind. The parameter list groups views of the same type next to each other
     * (two CommentScaleContTextView, several ImageView and TextView), so reordering arguments in
     * bind would still compile but bind fields to the wrong children.
     */
    private ItemCommentContentWonderfulNewBinding(LinearLayout root, LinearLayout headerLayout,
            ShapeableImageView avatarImage, RecyclerView imageList, LinearLayout contentLayout,
            CommentScaleContTextView contentText, LinearLayout replyLayout, TextView nameText, ImageView iconOne,
            ImageView iconTwo, FrameLayout imageContainer, PostPraiseCommentView praiseView,
            CommentScaleContTextView secondContentText, LinearLayout actionLayout, LinearLayout footerLayout,
            TextView timeText, TextView countText, ImageView likeIcon, ImageView shareIcon, LinearLayout tagLayout,
            TextView tagText, TextView badgeText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.imageList = imageList;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.replyLayout = replyLayout;
        this.nameText = nameText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.imageContainer = imageContainer;
        this.praiseView = praiseView;
        this.secondContentText = secondContentText;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.timeText = timeText;
        this.countText = countText;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.tagLayout = tagLayout;
        this.tagText = tagText;
        this.badgeText = badgeText;
    }

    /**
     * ViewBinding contract; returns the root that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Uses no parent, so the root's XML layout parameters are not resolved against any container;
     * use inflateWithParent when they matter.
     */
    @NonNull
    public static ItemCommentContentWonderfulNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * inflate is always called with attachToRoot false, so it returns the item view itself for
     * bind. Attaching happens separately through addView when flag is true, which requires a
     * non-null viewgroup; with flag false the parent only supplies layout parameters.
     */
    public static ItemCommentContentWonderfulNewBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup viewgroup, boolean flag) {
        View view = inflater.inflate(R.layout.Ma, viewgroup, false);
        if(flag)
            viewgroup.addView(view);
        return bind(view);
    }

    /**
     * The lookups run in a fixed chain, each writing its id to viewId first. When one returns
     * null, the remaining lookups are skipped and the throw at the end reports that id. For
     * example, with R.id.I7, R.id.go, R.id.JC and R.id.mY present but R.id.nY absent, viewId is
     * left at R.id.nY and the message carries that resource name.
     */
    @NonNull
    public static ItemCommentContentWonderfulNewBinding bind(@NonNull View view) {
        // The first required child. A layout lacking it fails here before the root cast below is
        // reached.
        int viewId = R.id.I7;
        LinearLayout headerLayout = ViewBindings.findChildViewById(view, viewId);
        if(headerLayout != null) {
            viewId = R.id.go;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(view, viewId);
            if(avatarImage != null) {
                viewId = R.id.JC;
                RecyclerView imageList = ViewBindings.findChildViewById(view, viewId);
                if(imageList != null) {
                    // The root must be a LinearLayout or this cast throws ClassCastException.
                    // Because the cast follows the first three lookups, a root of the wrong type
                    // goes unnoticed while any of those three ids is missing.
                    LinearLayout contentLayout = (LinearLayout)view;
                    viewId = R.id.mY;
                    CommentScaleContTextView contentText = ViewBindings.findChildViewById(view, viewId);
                    if(contentText != null) {
                        viewId = R.id.nY;
                        LinearLayout replyLayout = ViewBindings.findChildViewById(view, viewId);
                        if(replyLayout != null) {
                            viewId = R.id.tY;
                            TextView nameText = ViewBindings.findChildViewById(view, viewId);
                            if(nameText != null) {
                                viewId = R.id.uY;
                                ImageView iconOne = ViewBindings.findChildViewById(view, viewId);
                                if(iconOne != null) {
                                    viewId = R.id.vY;
                                    ImageView iconTwo = ViewBindings.findChildViewById(view, viewId);
                                    if(iconTwo != null) {
                                        viewId = R.id.wY;
                                        FrameLayout imageContainer = ViewBindings.findChildViewById(view, viewId);
                                        if(imageContainer != null) {
                                            viewId = R.id.yY;
                                            PostPraiseCommentView praiseView = ViewBindings.findChildViewById(view, viewId);
                                            if(praiseView != null) {
                                                viewId = R.id.zY;
                                                CommentScaleContTextView secondContentText = ViewBindings.findChildViewById(view, viewId);
                                                if(secondContentText != null) {
                                                    viewId = R.id.AY;
                                                    LinearLayout actionLayout = ViewBindings.findChildViewById(view, viewId);
                                                    if(actionLayout != null) {
                                                        viewId = R.id.BY;
                                                        LinearLayout footerLayout = ViewBindings.findChildViewById(view, viewId);
                                                        if(footerLayout != null) {
                                                            viewId = R.id.CY;
                                                            TextView timeText = ViewBindings.findChildViewById(view, viewId);
                                                            if(timeText != null) {
                                                                viewId = R.id.DY;
                                                                TextView countText = ViewBindings.findChildViewById(view, viewId);
                                                                if(countText != null) {
                                                                    viewId = R.id.FY;
                                                                    ImageView likeIcon = ViewBindings.findChildViewById(view, viewId);
                                                                    if(likeIcon != null) {
                                                                        viewId = R.id.GY;
                                                                        ImageView shareIcon = ViewBindings.findChildViewById(view, viewId);
                                                                        if(shareIcon != null) {
                                                                            viewId = R.id.HY;
                                                                            LinearLayout tagLayout = ViewBindings.findChildViewById(view, viewId);
                                                                            if(tagLayout != null) {
                                                                                viewId = R.id.IY;
                                                                                TextView tagText = ViewBindings.findChildViewById(view, viewId);
                                                                                if(tagText != null) {
                                                                                    viewId = R.id.JY;
                                                                                    TextView badgeText = ViewBindings.findChildViewById(view, viewId);
                                                                                    // Built only after all lookups succeed; the root
                                                                                    // reference fills both the root and the
                                                                                    // contentLayout parameters.
                                                                                    if(badgeText != null)
                                                                                        return new ItemCommentContentWonderfulNewBinding(contentLayout, headerLayout, avatarImage, imageList,
                                                                                                contentLayout, contentText, replyLayout, nameText, iconOne,
                                                                                                iconTwo, imageContainer, praiseView, secondContentText,
                                                                                                actionLayout, footerLayout, timeText, countText, likeIcon,
                                                                                                shareIcon, tagLayout, tagText, badgeText);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here, with the resource name of the id held in viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
