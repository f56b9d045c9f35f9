/*
 * Wraps the item_read_history layout in a holder with one final field per child view that has an
 * id, plus the ConstraintLayout root. bind is the single place that fills it: it looks up ten
 * required children in a fixed order and throws as soon as one is missing. Only then does it cast
 * the root and build the holder. inflate and inflateAttached only produce the root view,
 * optionally add it to a parent, and then defer to bind. So every instance, however it was made,
 * has all eleven references non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.calnolor.paper.R;

public final class ItemReadHistoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final NormalCardTitleScaleTextView cardTitleText;
    /**
     * Unlike the root, this is a separate child found through the content_layout id.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView coverImage;
    public final LinearLayout footerLayout;
    public final TextView summaryText;
    public final LinearLayout tagLayout;
    public final TextView timeText;
    public final ImageView thumbImage;
    public final TextView titleText;
    public final WaterMarkSmallView waterMarkView;

    /**
     * Arguments arrive in lookup order, and the constructor maps each one to its field. Reordering
     * the lookups in bind means reordering this signature and the call to it.
     */
    private ItemReadHistoryBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, ImageView imageView2, TextView textView2, NormalCardTitleScaleTextView normalCardTitleScaleTextView, TextView textView3, LinearLayout linearLayout, LinearLayout linearLayout2, WaterMarkSmallView waterMarkSmallView) {
        this.rootView = constraintLayout;
        this.coverImage = imageView;
        this.contentLayout = constraintLayout2;
        this.titleText = textView;
        this.thumbImage = imageView2;
        this.summaryText = textView2;
        this.cardTitleText = normalCardTitleScaleTextView;
        this.timeText = textView3;
        this.tagLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.waterMarkView = waterMarkSmallView;
    }

    @NonNull
    public static ItemReadHistoryBinding bind(@NonNull View view) {
        // Lookups run top to bottom, and each one is reached only if all earlier ones found their
        // view. The variable id is updated before each search so the failure message can report
        // it.
        int id = R.id.cover_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.content_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.title_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.thumb_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.summary_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.card_title_text;
                            NormalCardTitleScaleTextView normalCardTitleScaleTextView = (NormalCardTitleScaleTextView) ViewBindings.findChildViewById(view, id);
                            if (normalCardTitleScaleTextView != null) {
                                id = R.id.time_text;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.tag_layout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout != null) {
                                        id = R.id.footer_layout;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout2 != null) {
                                            id = R.id.water_mark_view;
                                            WaterMarkSmallView waterMarkSmallView = (WaterMarkSmallView) ViewBindings.findChildViewById(view, id);
                                            if (waterMarkSmallView != null) {
                                                // The root is cast to ConstraintLayout only after
                                                // all ten children are found. A root of another type
                                                // throws ClassCastException here, not the
                                                // missing-view exception.
                                                return new ItemReadHistoryBinding((ConstraintLayout) view, imageView, constraintLayout, textView, imageView2, textView2, normalCardTitleScaleTextView, textView3, linearLayout, linearLayout2, waterMarkSmallView);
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
        // Only the first absent view is reported. For example, with both time_text and tag_layout
        // missing, the message names time_text, because the search stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing no parent leaves the new root detached, and its layout_ attributes are not
        // applied against a container.
        return inflateAttached(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemReadHistoryBinding inflateAttached(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if given, is used only to build layout parameters at this step. Attaching
        // happens after inflation, when it is asked for.
        View inflate = layoutInflater.inflate(R.layout.item_read_history, viewGroup, false);
        if (attachToParent) {
            // This requires a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
