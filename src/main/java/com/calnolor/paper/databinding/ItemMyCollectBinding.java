/*
 * Wraps one inflated list-item layout rooted in a ConstraintLayout and keeps direct references to
 * eight of its child views. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated view to bind. bind resolves each
 * child in a fixed order and builds the object only when all of them resolve. The first absent
 * child ends the search with a NullPointerException naming its resource. All references are final,
 * so they stay fixed for as long as the instance lives.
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

/**
 * Holds the views of layout R.layout.Lc, looked up once so callers read fields instead of
 * searching the tree again. Every field is required: bind throws rather than leave one null.
 */
public final class ItemMyCollectBinding implements ViewBinding {
    /**
     * The view passed to bind, which getRoot returns; it is not one of the looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView imgCountTextView;

    @NonNull
    public final ImageView imgIconImageView;

    @NonNull
    public final ImageView imgImageView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final NormalCardTitleScaleTextView titleTextView;

    @NonNull
    public final TextView topicCountTextView;

    @NonNull
    public final LinearLayout topicLinearLayout;

    @NonNull
    public final WaterMarkSmallView waterMarkSmallView;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private ItemMyCollectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView imgCountTextView,
            @NonNull ImageView imgIconImageView, @NonNull ImageView imgImageView,
            @NonNull TextView nameTextView, @NonNull NormalCardTitleScaleTextView titleTextView,
            @NonNull TextView topicCountTextView, @NonNull LinearLayout topicLinearLayout,
            @NonNull WaterMarkSmallView waterMarkSmallView) {
        this.rootView = rootView;
        this.imgCountTextView = imgCountTextView;
        this.imgIconImageView = imgIconImageView;
        this.imgImageView = imgImageView;
        this.nameTextView = nameTextView;
        this.titleTextView = titleTextView;
        this.topicCountTextView = topicCountTextView;
        this.topicLinearLayout = topicLinearLayout;
        this.waterMarkSmallView = waterMarkSmallView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the layout are not resolved
     * against any container; the caller must supply them when adding it.
     */
    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and adds the root itself when asked. Passing parent still lets the
     * inflater build layout parameters suited to it. attachToParent true needs a non-null parent,
     * or addView fails with a NullPointerException.
     */
    public static ItemMyCollectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Lc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCollectBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.X6;
            // findChildViewById is generic, so if the view under this id is not a TextView, the
            // assignment throws ClassCastException rather than breaking out.
            TextView imgCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (imgCountTextView == null) {
                break missingId;
            }

            id = R.id.Y6;
            ImageView imgIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (imgIconImageView == null) {
                break missingId;
            }

            id = R.id.a7;
            ImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
            if (imgImageView == null) {
                break missingId;
            }

            id = R.id.b7;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.c7;
            NormalCardTitleScaleTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.L7;
            TextView topicCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (topicCountTextView == null) {
                break missingId;
            }

            id = R.id.Yr;
            LinearLayout topicLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (topicLinearLayout == null) {
                break missingId;
            }

            id = R.id.MX;
            WaterMarkSmallView waterMarkSmallView = ViewBindings.findChildViewById(rootView, id);
            if (waterMarkSmallView == null) {
                break missingId;
            }

            // The root cast comes only after all eight lookups succeed. A root that is not a
            // ConstraintLayout passes every check and then fails here with ClassCastException.
            return new ItemMyCollectBinding((ConstraintLayout) rootView, imgCountTextView,
                    imgIconImageView, imgImageView, nameTextView, titleTextView, topicCountTextView,
                    topicLinearLayout, waterMarkSmallView);
        }
        // Example: if X6 and Y6 resolve but a7 does not, the break leaves id at R.id.a7 and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
