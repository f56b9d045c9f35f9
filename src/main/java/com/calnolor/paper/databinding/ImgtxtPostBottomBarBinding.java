/*
 * Binds a bottom-bar layout from R.layout.h6 with a LinearLayout root and seventeen required
 * children: containers, icons, two praise views, a count text and four Space views. inflate builds
 * the tree and calls bind. bind resolves every child in a fixed order, from R.id.J to R.id.zU, and
 * stops at the first absent one. The failing id is named in a NullPointerException, so a returned
 * binding always holds all seventeen references.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.imgtxt.PostPraiseImgTxtNormSpecialView;
import cn.daltefen.paper.ui.base.praise.imgtxt.PostPraiseImgTxtNormView;

import com.calnolor.paper.R;

public final class ImgtxtPostBottomBarBinding implements ViewBinding {
    /**
     * Only the root is stored here; unlike the item bindings, no public field aliases it, so
     * callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout leftContainer;

    @NonNull
    public final LinearLayout commentContainer;

    @NonNull
    public final FrameLayout shareContainer;

    @NonNull
    public final FrameLayout collectContainer;

    @NonNull
    public final LinearLayout praiseContainer;

    @NonNull
    public final ImageView commentIcon;

    @NonNull
    public final PostPraiseImgTxtNormView praiseView;

    @NonNull
    public final PostPraiseImgTxtNormSpecialView praiseSpecialView;

    @NonNull
    public final LinearLayout repostContainer;

    @NonNull
    public final ImageView repostIcon;

    @NonNull
    public final FrameLayout moreContainer;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final TextView countText;

    @NonNull
    public final Space spaceLeft;

    @NonNull
    public final Space spaceCommentEnd;

    @NonNull
    public final Space spaceShareEnd;

    @NonNull
    public final Space spaceRight;

    private ImgtxtPostBottomBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout leftContainer, @NonNull LinearLayout commentContainer,
            @NonNull FrameLayout shareContainer, @NonNull FrameLayout collectContainer,
            @NonNull LinearLayout praiseContainer, @NonNull ImageView commentIcon,
            @NonNull PostPraiseImgTxtNormView praiseView,
            @NonNull PostPraiseImgTxtNormSpecialView praiseSpecialView, @NonNull LinearLayout repostContainer,
            @NonNull ImageView repostIcon, @NonNull FrameLayout moreContainer, @NonNull ImageView moreIcon,
            @NonNull TextView countText, @NonNull Space spaceLeft, @NonNull Space spaceCommentEnd,
            @NonNull Space spaceShareEnd, @NonNull Space spaceRight
    ) {
        this.rootView = rootView;
        this.leftContainer = leftContainer;
        this.commentContainer = commentContainer;
        this.shareContainer = shareContainer;
        this.collectContainer = collectContainer;
        this.praiseContainer = praiseContainer;
        this.commentIcon = commentIcon;
        this.praiseView = praiseView;
        this.praiseSpecialView = praiseSpecialView;
        this.repostContainer = repostContainer;
        this.repostIcon = repostIcon;
        this.moreContainer = moreContainer;
        this.moreIcon = moreIcon;
        this.countText = countText;
        this.spaceLeft = spaceLeft;
        this.spaceCommentEnd = spaceCommentEnd;
        this.spaceShareEnd = spaceShareEnd;
        this.spaceRight = spaceRight;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgtxtPostBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgtxtPostBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params to the inflater, and attaching is done with
        // addView, so bind sees the inflated LinearLayout. attachToParent true needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.h6, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ImgtxtPostBottomBarBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so the code after the labelled block can report which
        // child was missing.
        int id;
        missingId:
        {
            // No cast happens before the lookups. A root of the wrong type is caught only at
            // construction, after all seventeen children have been found.
            id = R.id.J;
            FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.S2;
            LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }

            id = R.id.U2;
            FrameLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
            if (shareContainer == null) {
                break missingId;
            }

            id = R.id.Qc;
            FrameLayout collectContainer = ViewBindings.findChildViewById(rootView, id);
            if (collectContainer == null) {
                break missingId;
            }

            id = R.id.qz;
            LinearLayout praiseContainer = ViewBindings.findChildViewById(rootView, id);
            if (praiseContainer == null) {
                break missingId;
            }

            id = R.id.rz;
            ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentIcon == null) {
                break missingId;
            }

            // Both praise views are looked up and both are required, so the layout must contain
            // R.id.Az and R.id.Cz even if only one is shown at a time.
            id = R.id.Az;
            PostPraiseImgTxtNormView praiseView = ViewBindings.findChildViewById(rootView, id);
            if (praiseView == null) {
                break missingId;
            }

            id = R.id.Cz;
            PostPraiseImgTxtNormSpecialView praiseSpecialView =
                    ViewBindings.findChildViewById(rootView, id);
            if (praiseSpecialView == null) {
                break missingId;
            }

            id = R.id.Ez;
            LinearLayout repostContainer = ViewBindings.findChildViewById(rootView, id);
            if (repostContainer == null) {
                break missingId;
            }

            id = R.id.Fz;
            ImageView repostIcon = ViewBindings.findChildViewById(rootView, id);
            if (repostIcon == null) {
                break missingId;
            }

            id = R.id.Gz;
            FrameLayout moreContainer = ViewBindings.findChildViewById(rootView, id);
            if (moreContainer == null) {
                break missingId;
            }

            id = R.id.Hz;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = R.id.Iz;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The four Space views hold no content but are still required; removing any of them
            // from the layout makes bind throw.
            id = R.id.iH;
            Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
            if (spaceLeft == null) {
                break missingId;
            }

            id = R.id.jH;
            Space spaceCommentEnd = ViewBindings.findChildViewById(rootView, id);
            if (spaceCommentEnd == null) {
                break missingId;
            }

            id = R.id.kH;
            Space spaceShareEnd = ViewBindings.findChildViewById(rootView, id);
            if (spaceShareEnd == null) {
                break missingId;
            }

            id = R.id.zU;
            Space spaceRight = ViewBindings.findChildViewById(rootView, id);
            if (spaceRight == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here. A root of another type that has every
            // child still ends in ClassCastException instead of a binding.
            return new ImgtxtPostBottomBarBinding((LinearLayout) rootView, leftContainer,
                    commentContainer, shareContainer, collectContainer, praiseContainer, commentIcon,
                    praiseView, praiseSpecialView, repostContainer, repostIcon, moreContainer,
                    moreIcon, countText, spaceLeft, spaceCommentEnd, spaceShareEnd, spaceRight);
        }
        // For example, if only the repost icon is absent, the first eight lookups succeed, id is
        // left as R.id.Fz, and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
