/*
 * Binds a comment list item rooted at a LinearLayout, resolving 16 required child views by id and
 * storing each in a final field. inflate creates the hierarchy from its layout resource and passes
 * the root to bind; bind tries the ids in a fixed order, throws on the first one it cannot find,
 * and otherwise builds the binding through the private constructor. The children include a
 * RecyclerView and two project view classes, which the layout must declare under the matching ids.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.comment.NewPostPraiseQaCommentView;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;

import com.calnolor.paper.R;

public final class ItemTopicDiscussCommentBinding implements ViewBinding {
    /**
     * Private; getRoot returns it for the caller to attach or display.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView beReplyIcon;
    /**
     * Typed as plain View, so the layout may use any view class under this id.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final NewPostPraiseQaCommentView commentContentView;
    @NonNull
    public final LinearLayout commentTimeView;
    @NonNull
    public final TextView contentViewLayout;
    @NonNull
    public final LinearLayout ivIsHaveImg;
    @NonNull
    public final ImageView ivIsHaveImgG;
    @NonNull
    public final FrameLayout layoutBeReply;
    /**
     * Bound but not configured here: a RecyclerView shows no items until a LayoutManager and an
     * adapter are set on it.
     */
    @NonNull
    public final RecyclerView userAddress;
    @NonNull
    public final TextView userNameView;
    @NonNull
    public final TextView userVIpView;
    @NonNull
    public final CommentScaleContTextView bottomTrendsView;
    @NonNull
    public final ImageView voiceHandleLayout;
    @NonNull
    public final ImageView voiceShowText;
    @NonNull
    public final TextView voiceShowTextlayout;
    @NonNull
    public final ImageView waterMarkStampLayout;

    /**
     * Called only from bind once every lookup has returned a view, so all fields are non-null
     * after construction.
     */
    private ItemTopicDiscussCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView beReplyIcon, @NonNull View bottomLine, @NonNull NewPostPraiseQaCommentView commentContentView, @NonNull LinearLayout commentTimeView, @NonNull TextView contentViewLayout, @NonNull LinearLayout ivIsHaveImg, @NonNull ImageView ivIsHaveImgG, @NonNull FrameLayout layoutBeReply, @NonNull RecyclerView userAddress, @NonNull TextView userNameView, @NonNull TextView userVIpView, @NonNull CommentScaleContTextView bottomTrendsView, @NonNull ImageView voiceHandleLayout, @NonNull ImageView voiceShowText, @NonNull TextView voiceShowTextlayout, @NonNull ImageView waterMarkStampLayout) {
        this.rootView = rootView;
        this.beReplyIcon = beReplyIcon;
        this.bottomLine = bottomLine;
        this.commentContentView = commentContentView;
        this.commentTimeView = commentTimeView;
        this.contentViewLayout = contentViewLayout;
        this.ivIsHaveImg = ivIsHaveImg;
        this.ivIsHaveImgG = ivIsHaveImgG;
        this.layoutBeReply = layoutBeReply;
        this.userAddress = userAddress;
        this.userNameView = userNameView;
        this.userVIpView = userVIpView;
        this.bottomTrendsView = bottomTrendsView;
        this.voiceHandleLayout = voiceHandleLayout;
        this.voiceShowText = voiceShowText;
        this.voiceShowTextlayout = voiceShowTextlayout;
        this.waterMarkStampLayout = waterMarkStampLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicDiscussCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicDiscussCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root, not the parent; attaching
        // is done separately below so bind always receives the inflated view.
        View root = inflater.inflate(R.layout.Tf, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicDiscussCommentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // A failed lookup breaks out of this block, skipping the constructor; id then holds the id
        // that was being searched.
        missingId: {
            id = R.id.B7;
            TextView beReplyIcon = ViewBindings.findChildViewById(rootView, id);
            if (beReplyIcon == null) {
                break missingId;
            }

            id = R.id.I7;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.M7;
            // The generic lookup casts to NewPostPraiseQaCommentView; a view of another class
            // under this id throws ClassCastException rather than the missing-view error.
            NewPostPraiseQaCommentView commentContentView = ViewBindings.findChildViewById(rootView, id);
            if (commentContentView == null) {
                break missingId;
            }

            id = R.id.N7;
            LinearLayout commentTimeView = ViewBindings.findChildViewById(rootView, id);
            if (commentTimeView == null) {
                break missingId;
            }

            id = R.id.O7;
            TextView contentViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentViewLayout == null) {
                break missingId;
            }

            id = R.id.sl;
            LinearLayout ivIsHaveImg = ViewBindings.findChildViewById(rootView, id);
            if (ivIsHaveImg == null) {
                break missingId;
            }

            id = R.id.Jv;
            ImageView ivIsHaveImgG = ViewBindings.findChildViewById(rootView, id);
            if (ivIsHaveImgG == null) {
                break missingId;
            }

            id = R.id.Kv;
            FrameLayout layoutBeReply = ViewBindings.findChildViewById(rootView, id);
            if (layoutBeReply == null) {
                break missingId;
            }

            id = R.id.JC;
            // A missing RecyclerView stops binding here, and the later ids, such as the voice and
            // watermark views, are never searched.
            RecyclerView userAddress = ViewBindings.findChildViewById(rootView, id);
            if (userAddress == null) {
                break missingId;
            }

            id = R.id.cD;
            TextView userNameView = ViewBindings.findChildViewById(rootView, id);
            if (userNameView == null) {
                break missingId;
            }

            id = R.id.DK;
            TextView userVIpView = ViewBindings.findChildViewById(rootView, id);
            if (userVIpView == null) {
                break missingId;
            }

            id = R.id.LS;
            // CommentScaleContTextView is a project class, so this succeeds only if the layout
            // uses that class under this id.
            CommentScaleContTextView bottomTrendsView = ViewBindings.findChildViewById(rootView, id);
            if (bottomTrendsView == null) {
                break missingId;
            }

            id = R.id.US;
            ImageView voiceHandleLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceHandleLayout == null) {
                break missingId;
            }

            id = R.id.WS;
            ImageView voiceShowText = ViewBindings.findChildViewById(rootView, id);
            if (voiceShowText == null) {
                break missingId;
            }

            id = R.id.zT;
            TextView voiceShowTextlayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceShowTextlayout == null) {
                break missingId;
            }

            id = R.id.UT;
            ImageView waterMarkStampLayout = ViewBindings.findChildViewById(rootView, id);
            if (waterMarkStampLayout == null) {
                break missingId;
            }

            // The root is cast only after all 16 lookups pass; a root that is not a LinearLayout
            // throws ClassCastException.
            return new ItemTopicDiscussCommentBinding((LinearLayout) rootView, beReplyIcon, bottomLine, commentContentView, commentTimeView, contentViewLayout, ivIsHaveImg, ivIsHaveImgG, layoutBeReply, userAddress, userNameView, userVIpView, bottomTrendsView, voiceHandleLayout, voiceShowText, voiceShowTextlayout, waterMarkStampLayout);
        }
        // Reports the failing id by its resource name in package:type/entry form, which says more
        // than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
