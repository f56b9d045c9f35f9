/*
 * Binds a cover layout rooted in a FrameLayout with twelve required descendants: two images, four
 * plain views, a RecyclerView and five text views. inflate builds the tree from a layout resource
 * and hands the root to bind, which checks each child ID in a fixed sequence. Any null result
 * stops the sequence and raises an exception naming that ID. Only when all twelve are found does
 * the private constructor store them, so a returned binding never holds a null field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongBoldTextView;

import com.calnolor.paper.R;

public final class ItemShareKuaiXunCoverBinding implements ViewBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ShareDINAlternateBoldTextView countText;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final ShareSongBoldTextView itemTitleText;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final ShareDINAlternateBoldTextView numberText;
    @NonNull
    public final ShareSongBoldTextView summaryText;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ShareDINAlternateBoldTextView dateText;
    @NonNull
    public final ImageView rightImage;
    /**
     * Only the RecyclerView instance is bound here; this class sets no adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View topDivider;

    /**
     * The parameter order differs from the field declaration order. bind passes its arguments in
     * the order of its lookups, which matches this parameter list.
     */
    private ItemShareKuaiXunCoverBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull View topDivider, @NonNull View middleDivider, @NonNull View bottomDivider, @NonNull View footerDivider, @NonNull RecyclerView recyclerView, @NonNull ShareDINAlternateBoldTextView numberText, @NonNull ShareDINAlternateBoldTextView dateText, @NonNull ShareSongBoldTextView itemTitleText, @NonNull ShareSongBoldTextView summaryText, @NonNull ShareDINAlternateBoldTextView countText) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.footerDivider = footerDivider;
        this.recyclerView = recyclerView;
        this.numberText = numberText;
        this.dateText = dateText;
        this.itemTitleText = itemTitleText;
        this.summaryText = summaryText;
        this.countText = countText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareKuaiXunCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareKuaiXunCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, and the branch below attaches instead. That
        // branch requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.df, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareKuaiXunCoverBinding bind(@NonNull View rootView) {
        // Twelve lookups follow, each nested inside the previous success check, so at most one ID
        // is reported on failure: the first in this order that comes back null. For example, if
        // the RecyclerView lookup (R.id.GC) fails, the six views before it were found and the five
        // text views after it are never searched.
        int id = R.id.oh;
        ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (leftImage != null) {
            id = R.id.Ki;
            ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightImage != null) {
                id = R.id.Wq;
                // Plain View lookups need no cast, so a view of any type with this ID is accepted.
                View topDivider = ViewBindings.findChildViewById(rootView, id);
                if (topDivider != null) {
                    id = R.id.Xq;
                    View middleDivider = ViewBindings.findChildViewById(rootView, id);
                    if (middleDivider != null) {
                        id = R.id.Yq;
                        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
                        if (bottomDivider != null) {
                            id = R.id.Zq;
                            View footerDivider = ViewBindings.findChildViewById(rootView, id);
                            if (footerDivider != null) {
                                id = R.id.GC;
                                // A view with this ID that is not a RecyclerView causes
                                // ClassCastException instead of the missing-view exception.
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.wJ;
                                    ShareDINAlternateBoldTextView numberText = (ShareDINAlternateBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (numberText != null) {
                                        id = R.id.OJ;
                                        ShareDINAlternateBoldTextView dateText = (ShareDINAlternateBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (dateText != null) {
                                            id = R.id.fK;
                                            ShareSongBoldTextView itemTitleText = (ShareSongBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (itemTitleText != null) {
                                                id = R.id.nK;
                                                ShareSongBoldTextView summaryText = (ShareSongBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (summaryText != null) {
                                                    id = R.id.oK;
                                                    ShareDINAlternateBoldTextView countText = (ShareDINAlternateBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (countText != null) {
                                                        // The root is cast only at this point, so a root
                                                        // that is not a FrameLayout fails after all twelve
                                                        // lookups have succeeded.
                                                        return new ItemShareKuaiXunCoverBinding((FrameLayout) rootView, leftImage, rightImage, topDivider, middleDivider, bottomDivider, footerDivider, recyclerView, numberText, dateText, itemTitleText, summaryText, countText);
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
        // id still holds the last ID tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
