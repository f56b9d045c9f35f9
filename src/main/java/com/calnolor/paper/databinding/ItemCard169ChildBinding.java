/*
 * Binds a ConstraintLayout card with two images, a watermark view, a label, a badge image, a
 * LinearLayout info row and two text views. Both inflate overloads produce the root and call bind.
 * bind resolves the eight children one after another by id and returns the binding only when none
 * is missing; otherwise it throws, naming the first absent id.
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

import com.calnolor.paper.R;

public final class ItemCard169ChildBinding implements ViewBinding {
    public final ImageView badgeImage;
    public final TextView firstText;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LinearLayout infoLayout;
    public final TextView label;
    /**
     * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, and unlike the
     * other children it is not looked up.
     */
    private final ConstraintLayout root;
    public final TextView tvEpisodesNum;
    public final WaterMarkSmallView waterMark;

    private ItemCard169ChildBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull WaterMarkSmallView waterMark, @NonNull TextView label, @NonNull ImageView badgeImage, @NonNull LinearLayout infoLayout, @NonNull TextView firstText, @NonNull TextView tvEpisodesNum) {
        this.root = root;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.waterMark = waterMark;
        this.label = label;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.firstText = firstText;
        this.tvEpisodesNum = tvEpisodesNum;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemCard169ChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCard169ChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. The view is attached just below when
        // attachToParent is set, and bind runs on the inflated root in both cases.
        View root = inflater.inflate(R.layout.l8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard169ChildBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its lookup, so after a failure id holds the first missing
        // child. For example, if both images and the watermark are found but there is no label,
        // the exception names R.id.L7.
        int id = R.id.A2;
        ImageView imageLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageLeft != null) {
            id = R.id.K2;
            ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageRight != null) {
                id = R.id.l5;
                WaterMarkSmallView waterMark = (WaterMarkSmallView) ViewBindings.findChildViewById(rootView, id);
                if (waterMark != null) {
                    id = R.id.L7;
                    TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (label != null) {
                        id = R.id.bi;
                        ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (badgeImage != null) {
                            id = R.id.Sr;
                            // The view under R.id.Sr is cast to LinearLayout. If it has another
                            // type, bind fails with a ClassCastException instead of the
                            // missing-view message.
                            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (infoLayout != null) {
                                id = R.id.XK;
                                TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (firstText != null) {
                                    id = R.id.fP;
                                    TextView tvEpisodesNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvEpisodesNum != null) {
                                        // Passing the eighth check is the only path to a binding.
                                        // The arguments follow lookup order, which differs from
                                        // the order the fields are declared in.
                                        return new ItemCard169ChildBinding((ConstraintLayout) rootView, imageLeft, imageRight, waterMark, label, badgeImage, infoLayout, firstText, tvEpisodesNum);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
