/*
 * Wraps an inflated layout with a ConstraintLayout root in an object of typed child references, so
 * its views are reached through fields instead of repeated searches. Inflation goes through
 * inflate, which never lets the inflater attach and adds the root to parent itself when asked.
 * bind then resolves each child by ID in a fixed order and builds the binding only when none is
 * missing. Otherwise it throws with the name of the first absent ID. The references never change
 * after construction.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareAlternateTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class NewCommonCoverListCollectionShareViewBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot. It is cast from bind's argument, not looked up among the
     * children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout child, distinct from the root. Like every public field here it is
     * final and never null once the binding exists.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Plain View type: bind only requires that some view carries this ID, whatever its class. The
     * other View-typed fields work the same way.
     */
    @NonNull
    public final View topDividerView;

    @NonNull
    public final View bottomDividerView;

    /**
     * The lookup casts to this declared class. Any other view type under the ID causes a
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final ShareSongTextView shareSongText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ShareSongYaTextView shareSongYaText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ShareSongYaTextView shareSongYaSubText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout qrLayout;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final View maskView;

    @NonNull
    public final View lineView;

    /**
     * Another share widget type, with the same cast rule at lookup.
     */
    @NonNull
    public final ShareAlternateTextView alternateText;

    @NonNull
    public final ShareSongYaTextView shareSongYaFooterText;

    /**
     * Only bind creates instances, after checking every reference. The constructor itself performs
     * no checks.
     */
    private NewCommonCoverListCollectionShareViewBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
                                                         @NonNull View topDividerView, @NonNull View bottomDividerView,
                                                         @NonNull ShareSongTextView shareSongText, @NonNull ImageView coverImage,
                                                         @NonNull ShareSongYaTextView shareSongYaText, @NonNull LinearLayout infoLayout,
                                                         @NonNull ShareSongYaTextView shareSongYaSubText, @NonNull ImageView iconImage,
                                                         @NonNull ConstraintLayout qrLayout, @NonNull ImageView qrImage,
                                                         @NonNull FrameLayout frameLayout, @NonNull View maskView, @NonNull View lineView,
                                                         @NonNull ShareAlternateTextView alternateText,
                                                         @NonNull ShareSongYaTextView shareSongYaFooterText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.topDividerView = topDividerView;
        this.bottomDividerView = bottomDividerView;
        this.shareSongText = shareSongText;
        this.coverImage = coverImage;
        this.shareSongYaText = shareSongYaText;
        this.infoLayout = infoLayout;
        this.shareSongYaSubText = shareSongYaSubText;
        this.iconImage = iconImage;
        this.qrLayout = qrLayout;
        this.qrImage = qrImage;
        this.frameLayout = frameLayout;
        this.maskView = maskView;
        this.lineView = lineView;
        this.alternateText = alternateText;
        this.shareSongYaFooterText = shareSongYaFooterText;
    }

    /**
     * Inflates without a parent, leaving attachment to the caller; the root gets no parent-derived
     * LayoutParams.
     */
    @NonNull
    public static NewCommonCoverListCollectionShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView
     * directly.
     */
    @NonNull
    public static NewCommonCoverListCollectionShareViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the new root, as bind expects. With
        // true the inflater would return parent.
        View root = inflater.inflate(R.layout.Hi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a root inflated from this layout with a ConstraintLayout at the top. If a child is
     * missing, the exception carries that ID's resource name. If the root is of the wrong type,
     * the final cast fails instead.
     */
    @NonNull
    public static NewCommonCoverListCollectionShareViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // Leaving this block by break means id holds the ID that was not found. Returning from
        // inside it means all were found, so the statements after it run only on failure.
        missingId:
        {
            id = R.id.G2;
            // Searches below the root, not the root itself. A null result triggers the break, and
            // a view of another type fails at the cast.
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.H2;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.N2;
            View topDividerView = ViewBindings.findChildViewById(rootView, id);
            if (topDividerView == null) {
                break missingId;
            }

            id = R.id.O2;
            View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
            if (bottomDividerView == null) {
                break missingId;
            }

            id = R.id.w8;
            ShareSongTextView shareSongText = ViewBindings.findChildViewById(rootView, id);
            if (shareSongText == null) {
                break missingId;
            }

            id = R.id.s9;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.oa;
            ShareSongYaTextView shareSongYaText = ViewBindings.findChildViewById(rootView, id);
            if (shareSongYaText == null) {
                break missingId;
            }

            id = R.id.pa;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.xr;
            ShareSongYaTextView shareSongYaSubText = ViewBindings.findChildViewById(rootView, id);
            if (shareSongYaSubText == null) {
                break missingId;
            }

            id = R.id.Qt;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.Rt;
            ConstraintLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
            if (qrLayout == null) {
                break missingId;
            }

            id = R.id.BB;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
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

            id = R.id.DK;
            ShareAlternateTextView alternateText = ViewBindings.findChildViewById(rootView, id);
            if (alternateText == null) {
                break missingId;
            }

            id = R.id.XK;
            ShareSongYaTextView shareSongYaFooterText = ViewBindings.findChildViewById(rootView, id);
            if (shareSongYaFooterText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every child has been found.
            return new NewCommonCoverListCollectionShareViewBinding((ConstraintLayout) rootView, headerLayout,
                    contentLayout, topDividerView, bottomDividerView, shareSongText, coverImage, shareSongYaText,
                    infoLayout, shareSongYaSubText, iconImage, qrLayout, qrImage, frameLayout, maskView, lineView,
                    alternateText, shareSongYaFooterText);
        }
        // Resolves id to its full package:type/name string for the message. getResourceName throws
        // Resources.NotFoundException for an ID unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root given to bind, narrowed from the interface's View to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
