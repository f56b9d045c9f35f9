/*
 * Binds a ConstraintLayout-rooted layout with an icon, a media frame, title, subtitle, footer and
 * extra texts, and two images, exposing the root again as contentLayout. Both inflate and the rank
 * binding reach bind, which looks up eight children in order and throws a NullPointerException
 * naming the first missing id. Unlike the multi block, the root cast comes after the first lookup,
 * which changes which failure is seen for a wrong root type.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutLabelDetailTopicSingleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    /**
     * Same object as rootView; bind casts the root once and passes it for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout mediaFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * imageOne is R.id.ot, checked between subtitle and footer; imageTwo is R.id.rt, the last
     * child checked.
     */
    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final ImageView imageTwo;

    /**
     * Takes the root first and again third as contentLayout; bind is the only caller shown.
     */
    private LayoutLabelDetailTopicSingleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
                                                @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout mediaFrame,
                                                @NonNull TextView titleText, @NonNull TextView subtitleText,
                                                @NonNull ImageView imageOne, @NonNull TextView footerText,
                                                @NonNull TextView extraText, @NonNull ImageView imageTwo) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.mediaFrame = mediaFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageOne = imageOne;
        this.footerText = footerText;
        this.extraText = extraText;
        this.imageTwo = imageTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLabelDetailTopicSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLabelDetailTopicSingleBinding inflate(@NonNull LayoutInflater parent, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides LayoutParams only; attachToRoot true needs a non-null root because addView
        // is called on it.
        View view = parent.inflate(R.layout.Dh, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutLabelDetailTopicSingleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // R.id.ht is checked before the root is cast, so a missing icon is reported even when
            // the root is not a ConstraintLayout.
            id = R.id.ht;
                    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                    if (iconImage == null) {
                        break missingId;
                    }

                    // A root of another type throws ClassCastException here, after the icon check
                    // but before R.id.jt is looked up.
                    ConstraintLayout root = (ConstraintLayout) rootView;

                    id = R.id.jt;
                    FrameLayout mediaFrame = ViewBindings.findChildViewById(rootView, id);
                    if (mediaFrame == null) {
                        break missingId;
                    }

                    id = R.id.mt;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText == null) {
                        break missingId;
                    }

                    id = R.id.nt;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText == null) {
                        break missingId;
                    }

                    id = R.id.ot;
                    ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
                    if (imageOne == null) {
                        break missingId;
                    }

                    id = R.id.pt;
                    TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.qt;
                    TextView extraText = ViewBindings.findChildViewById(rootView, id);
                    if (extraText == null) {
                        break missingId;
                    }

                    id = R.id.rt;
                    ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            // Argument order matches the constructor: root follows iconImage to fill
            // contentLayout.
            return new LayoutLabelDetailTopicSingleBinding((ConstraintLayout) rootView, iconImage, root, mediaFrame,
                    titleText, subtitleText, imageOne, footerText, extraText, imageTwo);
        }
        // For example, with the icon, media frame and both header texts found but R.id.ot absent,
        // id is R.id.ot and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
