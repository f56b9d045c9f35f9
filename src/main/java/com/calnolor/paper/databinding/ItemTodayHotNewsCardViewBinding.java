/*
 * Binds a layout with a ConstraintLayout root to an info LinearLayout and TextView, an ImageView,
 * a ShapeableImageView, a NormalCardTitleScaleTextView and a WaterMarkSmallView. bind resolves six
 * ids in order, taking the root itself as cardLayout partway through, and builds the holder only
 * when all lookups succeed. A missing view ends the lookup and is reported in a
 * NullPointerException by resource name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemTodayHotNewsCardViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ShapeableImageView coverImage;

    /**
     * Same instance as rootView; bind assigns it by casting the root instead of searching by id.
     */
    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final NormalCardTitleScaleTextView titleText;

    /**
     * Must be a WaterMarkSmallView instance under id KG, since bind assigns the lookup result
     * straight to this type.
     */
    @NonNull
    public final WaterMarkSmallView waterMark;

    private ItemTodayHotNewsCardViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView infoText,
            @NonNull ImageView iconImage,
            @NonNull ShapeableImageView coverImage,
            @NonNull ConstraintLayout cardLayout,
            @NonNull NormalCardTitleScaleTextView titleText,
            @NonNull WaterMarkSmallView waterMark) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.iconImage = iconImage;
        this.coverImage = coverImage;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.waterMark = waterMark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTodayHotNewsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodayHotNewsCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The detached inflate returns the layout root; adding it to parent afterwards, when
        // requested, keeps bind operating on that root and needs parent to be non-null.
        View root = inflater.inflate(R.layout.Qf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodayHotNewsCardViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is xg, Gg, zG, BG, JG, KG; the first id that returns null is the one
            // named in the exception.
            id = R.id.xg;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.Gg;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.zG;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.BG;
            ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            // The cast sits between the lookups: a non-ConstraintLayout root still reports a
            // missing xg, Gg, zG or BG first, but otherwise throws ClassCastException here before
            // JG and KG are searched.
            ConstraintLayout cardLayout = (ConstraintLayout) rootView;

            id = R.id.JG;
            NormalCardTitleScaleTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.KG;
            WaterMarkSmallView waterMark = ViewBindings.findChildViewById(rootView, id);
            if (waterMark == null) {
                break missingId;
            }

            return new ItemTodayHotNewsCardViewBinding((ConstraintLayout) rootView, infoLayout, infoText, iconImage,
                    coverImage, cardLayout, titleText, waterMark);
        }
        // Example: if everything through JG resolves and KG does not, id holds R.id.KG and the
        // message is the prefix plus that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
