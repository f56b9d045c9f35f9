/*
 * Holds typed references to the child views of one inflated layout whose root must be a
 * ConstraintLayout. inflate inflates the layout resource without attaching it, optionally adds it
 * to a parent, and hands the root to bind. bind looks up every child in a fixed order and calls
 * the private constructor only once all are present. If any child is missing, bind throws and
 * names the absent ID. The references are final, and getRoot returns the root given to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class NewCommonCoverBigPicShareViewBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. Unlike the children, it is not looked up but cast from
     * bind's argument.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is set once by the constructor and is non-null, because bind never
     * reaches the constructor while a lookup has returned null.
     */
    @NonNull
    public final ImageView coverImage;

    /**
     * Declared as plain View, so bind accepts any view type under this ID and only checks that it
     * exists. The same holds for the other View-typed fields.
     */
    @NonNull
    public final View topDividerView;

    /**
     * Declared with a share widget class, so the lookup in bind casts to it. A different view type
     * under this ID raises ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ShareSongYaTextView shareTitleText;

    @NonNull
    public final View footerView;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final View bottomDividerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView iconImage;

    /**
     * A FrameLayout child found by ID, not the root, which for this binding is a ConstraintLayout.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final View maskView;

    @NonNull
    public final View lineView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final View bottomView;

    @NonNull
    public final ShareSongBoldTextView boldTitleText;

    @NonNull
    public final ShareSongTextView shareSongText;

    @NonNull
    public final ShareSongYaTextView shareSongYaText;

    @NonNull
    public final ShareSongYaTextView shareSubtitleText;

    /**
     * Private and unchecked: only bind calls it, after all the null checks, and it simply stores
     * each argument.
     */
    private NewCommonCoverBigPicShareViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
                                                 @NonNull View topDividerView, @NonNull ShareSongYaTextView shareTitleText,
                                                 @NonNull View footerView, @NonNull ConstraintLayout cardLayout, @NonNull View bottomDividerView,
                                                 @NonNull ConstraintLayout contentLayout, @NonNull ImageView qrImage, @NonNull View overlayView,
                                                 @NonNull ImageView avatarImage, @NonNull ImageView iconImage, @NonNull FrameLayout frameLayout,
                                                 @NonNull View maskView, @NonNull View lineView, @NonNull ImageView badgeImage,
                                                 @NonNull View bottomView, @NonNull ShareSongBoldTextView boldTitleText,
                                                 @NonNull ShareSongTextView shareSongText, @NonNull ShareSongYaTextView shareSongYaText,
                                                 @NonNull ShareSongYaTextView shareSubtitleText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.topDividerView = topDividerView;
        this.shareTitleText = shareTitleText;
        this.footerView = footerView;
        this.cardLayout = cardLayout;
        this.bottomDividerView = bottomDividerView;
        this.contentLayout = contentLayout;
        this.qrImage = qrImage;
        this.overlayView = overlayView;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.frameLayout = frameLayout;
        this.maskView = maskView;
        this.lineView = lineView;
        this.badgeImage = badgeImage;
        this.bottomView = bottomView;
        this.boldTitleText = boldTitleText;
        this.shareSongText = shareSongText;
        this.shareSongYaText = shareSongYaText;
        this.shareSubtitleText = shareSubtitleText;
    }

    /**
     * No parent is given, so the caller must attach the returned root itself, and the root gets no
     * parent-derived LayoutParams.
     */
    @NonNull
    public static NewCommonCoverBigPicShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true with a null parent makes addView throw a
     * NullPointerException, so callers that attach must pass a parent.
     */
    @NonNull
    public static NewCommonCoverBigPicShareViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root, which bind needs. With
        // true it would return parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.Gi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attached, the root is already in parent before bind runs, so a missing child leaves
        // it added there when the exception is thrown.
        return bind(root);
    }

    /**
     * rootView must be an inflated instance of this layout with a ConstraintLayout root. Each
     * child is searched for under it and cast to its field type, and the root itself is cast only
     * once all searches succeed.
     */
    @NonNull
    public static NewCommonCoverBigPicShareViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the failing ID.
        // Only a full pass reaches the return, so the code after the block is the failure path.
        missingId:
        {
            id = R.id.H2;
            // Returns null when no descendant of the root has this ID. A match of another type
            // fails at this assignment's cast.
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.L2;
            View topDividerView = ViewBindings.findChildViewById(rootView, id);
            if (topDividerView == null) {
                break missingId;
            }

            id = R.id.w8;
            ShareSongYaTextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
            if (shareTitleText == null) {
                break missingId;
            }

            id = R.id.x8;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.G8;
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.O8;
            View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
            if (bottomDividerView == null) {
                break missingId;
            }

            id = R.id.pa;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.bi;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.Wq;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.Qt;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.BB;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.zB;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.AB;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.GD;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.NL;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.OL;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.WP;
            ShareSongBoldTextView boldTitleText = ViewBindings.findChildViewById(rootView, id);
            if (boldTitleText == null) {
                break missingId;
            }

            id = R.id.iR;
            ShareSongTextView shareSongText = ViewBindings.findChildViewById(rootView, id);
            if (shareSongText == null) {
                break missingId;
            }

            id = R.id.GR;
            ShareSongYaTextView shareSongYaText = ViewBindings.findChildViewById(rootView, id);
            if (shareSongYaText == null) {
                break missingId;
            }

            id = R.id.IR;
            ShareSongYaTextView shareSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (shareSubtitleText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, only after
            // every child was found.
            return new NewCommonCoverBigPicShareViewBinding((ConstraintLayout) rootView, coverImage, topDividerView,
                    shareTitleText, footerView, cardLayout, bottomDividerView, contentLayout, qrImage, overlayView,
                    avatarImage, iconImage, frameLayout, maskView, lineView, badgeImage, bottomView, boldTitleText,
                    shareSongText, shareSongYaText, shareSubtitleText);
        }
        // Builds the message from id's full resource name. getResourceName throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root from bind, typed as ConstraintLayout rather than the interface's View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
