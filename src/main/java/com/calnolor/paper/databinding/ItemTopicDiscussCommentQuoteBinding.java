/*
 * Binds a quoted-comment layout rooted at a LinearLayout, keeping ten public view references: one
 * is the root itself and the other nine are found by id. inflate builds the hierarchy and passes
 * its root to bind, which takes that one reference straight from the root, searches the other nine
 * in a fixed order and throws on the first id it cannot find. Several ids here also appear in
 * ItemTopicDiscussCommentBinding, but the class expected under a given id can differ between the
 * two layouts.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.comment.NewPostPraiseQaCommentView;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;

import com.calnolor.paper.R;

public final class ItemTopicDiscussCommentQuoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Not a child: bind fills this from the root, so it is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout beReplyIcon;
    @NonNull
    public final FrameLayout bottomLine;
    @NonNull
    public final NewPostPraiseQaCommentView commentContentView;
    @NonNull
    public final LinearLayout commentTimeView;
    @NonNull
    public final TextView contentViewLayout;
    @NonNull
    public final FrameLayout ivIsHaveImg;
    @NonNull
    public final ImageView ivIsHaveImgG;
    @NonNull
    public final TextView userAddress;
    @NonNull
    public final TextView userNameView;
    @NonNull
    public final CommentScaleContTextView userVIpView;

    private ItemTopicDiscussCommentQuoteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout beReplyIcon, @NonNull FrameLayout bottomLine, @NonNull NewPostPraiseQaCommentView commentContentView, @NonNull LinearLayout commentTimeView, @NonNull TextView contentViewLayout, @NonNull FrameLayout ivIsHaveImg, @NonNull ImageView ivIsHaveImgG, @NonNull TextView userAddress, @NonNull TextView userNameView, @NonNull CommentScaleContTextView userVIpView) {
        this.rootView = rootView;
        this.beReplyIcon = beReplyIcon;
        this.bottomLine = bottomLine;
        this.commentContentView = commentContentView;
        this.commentTimeView = commentTimeView;
        this.contentViewLayout = contentViewLayout;
        this.ivIsHaveImg = ivIsHaveImg;
        this.ivIsHaveImgG = ivIsHaveImgG;
        this.userAddress = userAddress;
        this.userNameView = userNameView;
        this.userVIpView = userVIpView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicDiscussCommentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicDiscussCommentQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the quote root itself; bind needs that
        // view, not the parent.
        View root = inflater.inflate(R.layout.Uf, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicDiscussCommentQuoteBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            // Cast before any id is searched, so a root of another class throws ClassCastException
            // before the missing-view check can run.
            LinearLayout beReplyIcon = (LinearLayout) rootView;

            id = R.id.B7;
            // R.id.B7 is expected to be a FrameLayout here, while ItemTopicDiscussCommentBinding
            // expects a TextView under the same id; each binding checks only the class its own
            // layout declares.
            FrameLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.M7;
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

            id = R.id.Yc;
            FrameLayout ivIsHaveImg = ViewBindings.findChildViewById(rootView, id);
            if (ivIsHaveImg == null) {
                break missingId;
            }

            id = R.id.Jv;
            ImageView ivIsHaveImgG = ViewBindings.findChildViewById(rootView, id);
            if (ivIsHaveImgG == null) {
                break missingId;
            }

            id = R.id.cD;
            // The cD id is read as a TextView in both comment bindings, but it is stored in
            // userAddress here and in userNameView in ItemTopicDiscussCommentBinding.
            TextView userAddress = ViewBindings.findChildViewById(rootView, id);
            if (userAddress == null) {
                break missingId;
            }

            id = R.id.DK;
            TextView userNameView = ViewBindings.findChildViewById(rootView, id);
            if (userNameView == null) {
                break missingId;
            }

            id = R.id.LS;
            CommentScaleContTextView userVIpView = ViewBindings.findChildViewById(rootView, id);
            if (userVIpView == null) {
                break missingId;
            }

            return new ItemTopicDiscussCommentQuoteBinding((LinearLayout) rootView, beReplyIcon, bottomLine,
                    commentContentView, commentTimeView, contentViewLayout, ivIsHaveImg, ivIsHaveImgG,
                    userAddress, userNameView, userVIpView);
        }
        // id still holds the id of the lookup that failed, so the message names that view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
