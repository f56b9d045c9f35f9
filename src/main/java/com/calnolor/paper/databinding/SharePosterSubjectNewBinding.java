/*
 * Gives typed access to fifteen child views of a layout whose top-level view is a ScrollView.
 * Callers use inflate to create the view tree, or bind to wrap a tree they already have. bind
 * finds each child by id, in an order that differs from the field and constructor order. It throws
 * on the first id it cannot find, so a binding only exists when every view is present. The fields
 * are final references into that one tree, and getRoot returns its root.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongBoldTextView;

import com.calnolor.paper.R;

public final class SharePosterSubjectNewBinding implements ViewBinding {
    /**
     * The scrolling top-level view; it stays private and is reached through getRoot, whose
     * ScrollView return type saves callers a cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ConstraintLayout bottomContentLl;

    /**
     * Like bottomMask, pocketSpace and topLine, this is typed as plain View, so only View methods
     * are available on it without a cast.
     */
    @NonNull
    public final View bottomContentLlSpace;

    @NonNull
    public final View bottomMask;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout logoTv;

    @NonNull
    public final ImageView picIv;

    @NonNull
    public final View pocketSpace;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final ImageView topBgIv;

    @NonNull
    public final View topLine;

    @NonNull
    public final ShareSongTextView tvContent;

    @NonNull
    public final ShareSongBoldTextView tvTitle;

    @NonNull
    public final ImageView userIconIv;

    @NonNull
    public final ImageView userLogoIv;

    @NonNull
    public final ImageView wxQrCodeIv;

    /**
     * The parameter order is alphabetical by field name and differs from the order bind looks
     * views up in. A call here must match this signature, not the lookup sequence.
     */
    private SharePosterSubjectNewBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout bottomContentLl, @NonNull View bottomContentLlSpace,
            @NonNull View bottomMask,
            @NonNull ConstraintLayout content, @NonNull ConstraintLayout logoTv,
            @NonNull ImageView picIv, @NonNull View pocketSpace, @NonNull RecyclerView rvPic,
            @NonNull ImageView topBgIv, @NonNull View topLine, @NonNull ShareSongTextView tvContent,
            @NonNull ShareSongBoldTextView tvTitle, @NonNull ImageView userIconIv,
            @NonNull ImageView userLogoIv, @NonNull ImageView wxQrCodeIv) {
        this.rootView = rootView;
        this.bottomContentLl = bottomContentLl;
        this.bottomContentLlSpace = bottomContentLlSpace;
        this.bottomMask = bottomMask;
        this.content = content;
        this.logoTv = logoTv;
        this.picIv = picIv;
        this.pocketSpace = pocketSpace;
        this.rvPic = rvPic;
        this.topBgIv = topBgIv;
        this.topLine = topLine;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.userIconIv = userIconIv;
        this.userLogoIv = userLogoIv;
        this.wxQrCodeIv = wxQrCodeIv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Narrows the interface's View return type to ScrollView, so callers can use scrolling
        // methods directly.
        return rootView;
    }

    @NonNull
    public static SharePosterSubjectNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; layout params are then not derived from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharePosterSubjectNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params; the false flag
        // keeps the actual attaching under the check below.
        View root = inflater.inflate(R.layout.cl, parent, false);
        // Setting attachToParent true with a null parent makes the next addView call throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharePosterSubjectNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path with id still
        // set. For example, with bottomMask present but content absent, id holds content's id when
        // the block exits, and every later lookup is skipped.
        missingId: {
            id = R.id.o3;
            View bottomMask = ViewBindings.findChildViewById(rootView, id);
            if (bottomMask == null) {
                break missingId;
            }

            id = R.id.u8;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ij;
            ImageView picIv = ViewBindings.findChildViewById(rootView, id);
            if (picIv == null) {
                break missingId;
            }

            id = R.id.jj;
            ImageView userIconIv = ViewBindings.findChildViewById(rootView, id);
            if (userIconIv == null) {
                break missingId;
            }

            id = R.id.kj;
            ImageView userLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (userLogoIv == null) {
                break missingId;
            }

            id = R.id.lm;
            ImageView wxQrCodeIv = ViewBindings.findChildViewById(rootView, id);
            if (wxQrCodeIv == null) {
                break missingId;
            }

            id = R.id.BB;
            ImageView topBgIv = ViewBindings.findChildViewById(rootView, id);
            if (topBgIv == null) {
                break missingId;
            }

            // findChildViewById searches only within this rootView, so this id being used in other
            // layouts does not clash with them.
            id = R.id.FC;
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            id = R.id.HF;
            ConstraintLayout bottomContentLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomContentLl == null) {
                break missingId;
            }

            id = R.id.bK;
            ShareSongTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.XK;
            ShareSongBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.bL;
            ConstraintLayout logoTv = ViewBindings.findChildViewById(rootView, id);
            if (logoTv == null) {
                break missingId;
            }

            id = R.id.wV;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.IV;
            View pocketSpace = ViewBindings.findChildViewById(rootView, id);
            if (pocketSpace == null) {
                break missingId;
            }

            id = R.id.KV;
            View bottomContentLlSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomContentLlSpace == null) {
                break missingId;
            }

            // The root is cast to ScrollView, so a layout with a different top-level type throws
            // ClassCastException here.
            return new SharePosterSubjectNewBinding((ScrollView) rootView, bottomContentLl,
                    bottomContentLlSpace, bottomMask, content, logoTv, picIv, pocketSpace, rvPic,
                    topBgIv, topLine, tvContent, tvTitle, userIconIv, userLogoIv, wxQrCodeIv);
        }
        // Only reached after a break, so id is always the id of a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
