/*
 * Inflates R.layout.Rk and binds twenty-three descendants of its ConstraintLayout root as public
 * final fields: four nested ConstraintLayouts, three FrameLayouts, four plain Views, six
 * ImageViews and six text views from the sharesdk widget package. The inflate overloads only build
 * the tree. bind does all lookups, in the order the fields are declared, and stops at the first id
 * it cannot resolve. A successful bind therefore yields an instance whose every field is non-null,
 * while a failed one throws a NullPointerException naming that id and creates no binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareAlternateTextView;
import cn.daltefen.sharesdk.widget.ShareDINAlignTextView;
import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ShareLiveBigPicViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the other fields it is not searched for but is the view handed
     * to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * These fields are assigned once in the constructor and, since bind checks each for null
     * before constructing, are never null on an instance.
     */
    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    /**
     * Declared as plain View, so only View methods such as visibility and background are available
     * without a cast.
     */
    public final View dividerTop;

    public final View dividerBottom;

    public final ConstraintLayout headerLayout;

    public final ShareSongYaTextView titleText;

    public final ConstraintLayout infoLayout;

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    /**
     * Shares the ShareSongYaTextView type with titleText; the two are told apart only by id.
     */
    public final ShareSongYaTextView countText;

    public final ImageView coverImage;

    public final ImageView playImage;

    public final FrameLayout mediaFrame;

    public final View shadowView;

    public final View maskView;

    /**
     * The four trailing text fields use three different classes; dateText and authorText share
     * ShareAlternateTextView.
     */
    public final ShareDINAlternateBoldTextView timeText;

    public final ShareAlternateTextView dateText;

    public final ShareAlternateTextView authorText;

    public final ShareDINAlignTextView durationText;

    /**
     * Private; the argument order must match the call at the end of bind, and because several
     * parameters share a type (six ImageViews, four Views), swapping two of them would still
     * compile and bind views to the wrong fields.
     */
    private ShareLiveBigPicViewBinding(ConstraintLayout rootView,
                                       ConstraintLayout topLayout,
                                       ConstraintLayout bottomLayout,
                                       View dividerTop,
                                       View dividerBottom,
                                       ConstraintLayout headerLayout,
                                       ShareSongYaTextView titleText,
                                       ConstraintLayout infoLayout,
                                       FrameLayout leftFrame,
                                       FrameLayout rightFrame,
                                       ImageView iconOne,
                                       ImageView iconTwo,
                                       ImageView iconThree,
                                       ImageView iconFour,
                                       ShareSongYaTextView countText,
                                       ImageView coverImage,
                                       ImageView playImage,
                                       FrameLayout mediaFrame,
                                       View shadowView,
                                       View maskView,
                                       ShareDINAlternateBoldTextView timeText,
                                       ShareAlternateTextView dateText,
                                       ShareAlternateTextView authorText,
                                       ShareDINAlignTextView durationText) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.countText = countText;
        this.coverImage = coverImage;
        this.playImage = playImage;
        this.mediaFrame = mediaFrame;
        this.shadowView = shadowView;
        this.maskView = maskView;
        this.timeText = timeText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.durationText = durationText;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
     * need no cast for constraint-specific APIs.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareLiveBigPicViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ShareLiveBigPicViewBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's own root; parent,
        // if given, still shapes its layout params, and it must be non-null when attachToParent is
        // true since addView is called on it.
        View root = inflater.inflate(R.layout.Rk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareLiveBigPicViewBinding bind(@NonNull View rootView) {
        int id;
        // Twenty-three lookups share one exit: each null result breaks out with id still set to
        // the id just searched. If the first thirteen views are found and R.id.Dr is missing, id
        // is R.id.Dr at the throw, the later nine lookups never run, and no binding is created.
        missingId:
        {
            id = R.id.G2;
            // findChildViewById infers its result type from the assignment, so a view found under
            // this id but of another class fails with ClassCastException here rather than with the
            // missing-view exception.
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.H2;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.N2;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.O2;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.u6;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.w8;
            ShareSongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.pa;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.xd;
            FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
            if (leftFrame == null) {
                break missingId;
            }

            id = R.id.yd;
            FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
            if (rightFrame == null) {
                break missingId;
            }

            id = R.id.bi;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.zl;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = R.id.Bm;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = R.id.Cm;
            ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = R.id.Dr;
            ShareSongYaTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.Qt;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            // R.id.BB is the same id constant that ShareHotSearchListCoverBinding binds as
            // topImage.
            id = R.id.BB;
            ImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.zB;
            FrameLayout mediaFrame = ViewBindings.findChildViewById(rootView, id);
            if (mediaFrame == null) {
                break missingId;
            }

            id = R.id.AB;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.GD;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.QO;
            ShareDINAlternateBoldTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.WP;
            ShareAlternateTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.mR;
            ShareAlternateTextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.IR;
            ShareDINAlignTextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            // Every argument here has passed its null check; rootView is cast without one, so a
            // root that is not a ConstraintLayout throws ClassCastException only after all lookups
            // succeed.
            return new ShareLiveBigPicViewBinding((ConstraintLayout) rootView, topLayout, bottomLayout,
                    dividerTop, dividerBottom, headerLayout, titleText, infoLayout, leftFrame,
                    rightFrame, iconOne, iconTwo, iconThree, iconFour, countText, coverImage,
                    playImage, mediaFrame, shadowView, maskView, timeText, dateText, authorText,
                    durationText);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message;
        // the String reuses the name missingId, which is legal because labels and variables live
        // in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
