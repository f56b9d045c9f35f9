/*
 * Binds a row whose ConstraintLayout root holds two required ImageViews and one SongYaTextView.
 * inflate and inflateIntoGroup inflate the layout and call bind. bind looks up the icon, then the
 * arrow, then the text, throwing at the first one missing, and builds the binding only when all
 * three are present.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class SettingSolartermItemBinding implements ViewBinding {
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SongYaTextView solarTermText;

    private SettingSolartermItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView iconImage,
        @NonNull ImageView arrowImage,
        @NonNull SongYaTextView solarTermText
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.solarTermText = solarTermText;
    }

    @NonNull
    public static SettingSolartermItemBinding inflateIntoGroup(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.Hk, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingSolartermItemBinding bind(@NonNull View rootView) {
        int iconImageId = R.id.s9;
        int arrowImageId = R.id.An;
        int solarTermTextId = R.id.XK;
        // Each lookup throws directly instead of breaking out of a labelled block. The result is
        // the same: the first missing id in order is the one reported.
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, iconImageId);
        if (iconImage == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(iconImageId))
            );
        }
        // Example: with the arrow and the text both absent, this check throws naming arrowImageId,
        // and solarTermTextId is never searched.
        ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, arrowImageId);
        if (arrowImage == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(arrowImageId))
            );
        }
        // The cast to SongYaTextView raises ClassCastException if the view with this id has
        // another type.
        SongYaTextView solarTermText = (SongYaTextView) ViewBindings.findChildViewById(rootView, solarTermTextId);
        if (solarTermText == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(solarTermTextId))
            );
        }
        // The ConstraintLayout cast comes last, so a root of another type is reported only after
        // all three children were found.
        return new SettingSolartermItemBinding((ConstraintLayout) rootView, iconImage, arrowImage, solarTermText);
    }

    @NonNull
    public static SettingSolartermItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment, so the root carries no container layout params.
        return inflateIntoGroup(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
