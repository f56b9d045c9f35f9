/*
 * Binds eleven child views of a layout whose root is a ConstraintLayout. They include text views,
 * image views, two LinearLayouts, two ShapeViews and two plain Views. inflate builds the view tree
 * and hands it to bind. bind looks up every id in a fixed order, which differs from the field
 * order, and throws naming the first one it cannot find. Only a fully resolved set of views
 * reaches the private constructor, so no field is ever null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ShareStudioPosterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bottomLine and bottomMask are typed only as View, so anything beyond the View API needs a
     * cast.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final View bottomMask;

    @NonNull
    public final ShareSongTextView content;

    /**
     * likeShapeView and topicShapeView use ShapeView from an external widget library, not a
     * platform view class.
     */
    @NonNull
    public final ShapeView likeShapeView;

    @NonNull
    public final LinearLayout llBottomInfo;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageView logoName;

    @NonNull
    public final ShareSongYaTextView title;

    @NonNull
    public final ShapeView topicShapeView;

    @NonNull
    public final ImageView topicView;

    /**
     * Parameters follow the field order, not the lookup order in bind, so reordering lookups does
     * not affect this signature.
     */
    private ShareStudioPosterBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomLine, @NonNull View bottomMask, @NonNull ShareSongTextView content,
            @NonNull ShapeView likeShapeView,
            @NonNull LinearLayout llBottomInfo, @NonNull LinearLayout llLeft,
            @NonNull ImageView logo, @NonNull ImageView logoName,
            @NonNull ShareSongYaTextView title, @NonNull ShapeView topicShapeView,
            @NonNull ImageView topicView) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.bottomMask = bottomMask;
        this.content = content;
        this.likeShapeView = likeShapeView;
        this.llBottomInfo = llBottomInfo;
        this.llLeft = llLeft;
        this.logo = logo;
        this.logoName = logoName;
        this.title = title;
        this.topicShapeView = topicShapeView;
        this.topicView = topicView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareStudioPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root neither gets layout params from a parent nor
        // is attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareStudioPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing parent to the inflater gives the root matching layout params; the false flag
        // leaves attaching to the addView below.
        View root = inflater.inflate(R.layout.gl, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareStudioPosterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out at once with id still set to that lookup. For example, if
        // logo and logoName are found but llLeft is missing, the remaining eight lookups are
        // skipped and the message names llLeft's id.
        missingId: {
            id = R.id.dm;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.Sn;
            ImageView logoName = ViewBindings.findChildViewById(rootView, id);
            if (logoName == null) {
                break missingId;
            }

            id = R.id.qs;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.Us;
            LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
            if (llBottomInfo == null) {
                break missingId;
            }

            // The search covers only this rootView, so reuse of this id by other layouts does not
            // matter here.
            id = R.id.BB;
            ImageView topicView = ViewBindings.findChildViewById(rootView, id);
            if (topicView == null) {
                break missingId;
            }

            id = R.id.kF;
            ShapeView topicShapeView = ViewBindings.findChildViewById(rootView, id);
            if (topicShapeView == null) {
                break missingId;
            }

            id = R.id.lF;
            ShapeView likeShapeView = ViewBindings.findChildViewById(rootView, id);
            if (likeShapeView == null) {
                break missingId;
            }

            id = R.id.uM;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.QP;
            ShareSongYaTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.aQ;
            ShareSongTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.dU;
            View bottomMask = ViewBindings.findChildViewById(rootView, id);
            if (bottomMask == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; a layout with another top-level type throws
            // ClassCastException at this cast.
            return new ShareStudioPosterBinding((ConstraintLayout) rootView, bottomLine, bottomMask,
                    content, likeShapeView, llBottomInfo, llLeft, logo, logoName,
                    title, topicShapeView, topicView);
        }
        // Resolves the id left by the failed lookup to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
