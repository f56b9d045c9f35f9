/*
 * Turns one inflated layout, whose root must be a FrameLayout, into an object holding typed, final
 * references to its child views, so callers can reach them without repeated lookups. Both inflate
 * overloads inflate the layout resource and pass the new root to bind. bind resolves each child in
 * a fixed order and calls the private constructor only after all of them are found. A missing
 * child ends bind with an exception naming the absent ID. No state exists beyond these references,
 * which are fixed at construction, and getRoot returns the same root that bind received.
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

import cn.daltefen.paper.widget.WaterMarkBlurFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class NewCardWaterMarkSmallLayoutBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It is the same object as wrapperLayout, because
     * bind passes the one cast root for both.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public child reference is final and non-null. bind builds the binding only after every
     * lookup has returned a view, so no field is ever left null.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView headerText;

    /**
     * Typed with an app widget class, so bind's lookup casts to that class. A layout that puts a
     * different view type under this ID fails with a ClassCastException, not with the missing-view
     * exception.
     */
    @NonNull
    public final WaterMarkBlurFrameLayout blurLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final LinearLayout labelLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView shareText;

    /**
     * Also an app widget type, so the same cast rule as blurLayout applies when bind assigns it.
     */
    @NonNull
    public final SongYaTextView titleText;

    @NonNull
    public final TextView sourceText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final TextView tagText;

    /**
     * Not a looked-up child. bind fills it with the root view itself, so it always refers to the
     * same FrameLayout as rootView and getRoot.
     */
    @NonNull
    public final FrameLayout wrapperLayout;

    /**
     * Private, so instances come only from bind, which has already checked every argument. The
     * constructor only stores the references and does no checks of its own.
     */
    private NewCardWaterMarkSmallLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout headerLayout,
                                               @NonNull TextView headerText, @NonNull WaterMarkBlurFrameLayout blurLayout,
                                               @NonNull LinearLayout infoLayout, @NonNull TextView infoText, @NonNull ImageView leftImage,
                                               @NonNull ImageView rightImage, @NonNull LinearLayout contentLayout,
                                               @NonNull LinearLayout innerLayout, @NonNull LinearLayout rowLayout,
                                               @NonNull LinearLayout labelLayout, @NonNull TextView labelText, @NonNull TextView timeText,
                                               @NonNull LinearLayout bottomLayout, @NonNull LinearLayout likeLayout,
                                               @NonNull TextView likeText, @NonNull LinearLayout shareLayout, @NonNull TextView shareText,
                                               @NonNull SongYaTextView titleText, @NonNull TextView sourceText,
                                               @NonNull TextView summaryText, @NonNull LinearLayout footerLayout,
                                               @NonNull TextView footerText, @NonNull LinearLayout tagLayout, @NonNull TextView tagText,
                                               @NonNull FrameLayout wrapperLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.blurLayout = blurLayout;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.innerLayout = innerLayout;
        this.rowLayout = rowLayout;
        this.labelLayout = labelLayout;
        this.labelText = labelText;
        this.timeText = timeText;
        this.bottomLayout = bottomLayout;
        this.likeLayout = likeLayout;
        this.likeText = likeText;
        this.shareLayout = shareLayout;
        this.shareText = shareText;
        this.titleText = titleText;
        this.sourceText = sourceText;
        this.summaryText = summaryText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.tagLayout = tagLayout;
        this.tagText = tagText;
        this.wrapperLayout = wrapperLayout;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no parent-derived
     * LayoutParams, and the caller must add it to a container.
     */
    @NonNull
    public static NewCardWaterMarkSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only so the inflater can build LayoutParams for the root, and attaching is
     * done separately by addView. When attachToParent is true, parent must be non-null, or addView
     * throws a NullPointerException.
     */
    @NonNull
    public static NewCardWaterMarkSmallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot stays false because with true the inflater would return parent instead of
        // the new root. bind would then search the wrong tree and cast parent to FrameLayout.
        View root = inflater.inflate(R.layout.Fi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a child is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Resolves the children of an already inflated root and builds the binding. rootView must be a
     * FrameLayout, since it is cast once every lookup has passed. Example: if the first two IDs
     * resolve and the third does not, id still holds the third ID when the block is left, and that
     * ID's name goes into the message.
     */
    @NonNull
    public static NewCardWaterMarkSmallLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // Any break jumps past the return to the error path, leaving id at the value that failed.
        // A normal run returns from inside the block, so the code after the block runs only on
        // failure.
        missingId:
        {
            id = R.id.C2;
            // findChildViewById searches the views below the root, not the root itself. The result
            // is cast to the declared local type, and null means no view with this ID exists in
            // that subtree.
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.D2;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.y8;
            WaterMarkBlurFrameLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
            if (blurLayout == null) {
                break missingId;
            }

            id = R.id.kf;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.lf;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.nh;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.bo;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.Ur;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.as;
            LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.ys;
            LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }

            id = R.id.az;
            LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelLayout == null) {
                break missingId;
            }

            id = R.id.bz;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.pC;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.KC;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.PH;
            LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }

            id = R.id.VH;
            TextView likeText = ViewBindings.findChildViewById(rootView, id);
            if (likeText == null) {
                break missingId;
            }

            id = R.id.MJ;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.hK;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            id = R.id.sO;
            SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.aP;
            TextView sourceText = ViewBindings.findChildViewById(rootView, id);
            if (sourceText == null) {
                break missingId;
            }

            id = R.id.sQ;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.aV;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.rV;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.uV;
            LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.vV;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. A root that is not a FrameLayout
            // throws ClassCastException here, after all the child searches, instead of the
            // missing-view exception.
            FrameLayout wrapperLayout = (FrameLayout) rootView;

            return new NewCardWaterMarkSmallLayoutBinding((FrameLayout) rootView, headerLayout, headerText, blurLayout,
                    infoLayout, infoText, leftImage, rightImage, contentLayout, innerLayout, rowLayout, labelLayout,
                    labelText, timeText, bottomLayout, likeLayout, likeText, shareLayout, shareText, titleText,
                    sourceText, summaryText, footerLayout, footerText, tagLayout, tagText, wrapperLayout);
        }
        // id holds the ID that broke the block. getResourceName turns it into its full
        // package:type/name form, and would itself throw Resources.NotFoundException for an ID
        // these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used, and its message carries the resource name so the absent
        // view can be identified.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view bind was given. The return type narrows the ViewBinding interface's View to
     * FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
