/*
 * Binds a ConstraintLayout-rooted layout that holds three icons in a row, a central image and four
 * text labels. Inflation hands off to bind, which resolves nine children by id in a fixed order
 * and casts the root after the first three. The first child that is not found stops binding with
 * an exception naming its resource. As in the other ConstraintLayout bindings here, the root
 * doubles as container.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutPostVotePkBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ImageView centerIcon;

    /**
     * Not looked up; bind fills it with the root cast to ConstraintLayout, so it is identical to
     * rootView and to getRoot().
     */
    @NonNull
    public final ConstraintLayout container;

    public final ImageView pkIcon;

    public final TextView leftText;

    public final TextView rightText;

    public final TextView centerText;

    public final TextView resultText;

    /**
     * Private; bind is the only caller and passes the cast root as both rootView and container.
     */
    private LayoutPostVotePkBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView leftIcon,
        @NonNull ImageView rightIcon,
        @NonNull ImageView centerIcon,
        @NonNull ConstraintLayout container,
        @NonNull ImageView pkIcon,
        @NonNull TextView leftText,
        @NonNull TextView rightText,
        @NonNull TextView centerText,
        @NonNull TextView resultText
    ) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.centerIcon = centerIcon;
        this.container = container;
        this.pkIcon = pkIcon;
        this.leftText = leftText;
        this.rightText = rightText;
        this.centerText = centerText;
        this.resultText = resultText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPostVotePkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static LayoutPostVotePkBinding inflateAttached(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent lends layout params to the inflated root; the root is added to the parent
        // only when attachToParent is true, and a null parent then fails at addView.
        View view = inflater.inflate(R.layout.Wh, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Children are resolved in the order leftIcon, rightIcon, centerIcon, then pkIcon and the four
     * labels. The order decides which id is reported when several are missing: if centerIcon and
     * resultText are both absent, the message names centerIcon's id.
     */
    @NonNull
    public static LayoutPostVotePkBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // R.id.X and R.id.Y are the same constants that LayoutPostVoteNormalBinding looks up
            // first; R.id.Z is looked up only here.
            id = R.id.X;
            ImageView leftIcon = ViewBindings.findChildViewById(view, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.Y;
            ImageView rightIcon = ViewBindings.findChildViewById(view, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.Z;
            ImageView centerIcon = ViewBindings.findChildViewById(view, id);
            if (centerIcon == null) {
                break missingId;
            }

            // The cast comes after the three icon lookups. A wrong root type surfaces as
            // ClassCastException only when those icons are all present.
            ConstraintLayout container = (ConstraintLayout) view;

            id = R.id.vW;
            ImageView pkIcon = ViewBindings.findChildViewById(view, id);
            if (pkIcon == null) {
                break missingId;
            }

            id = R.id.yW;
            TextView leftText = ViewBindings.findChildViewById(view, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.RW;
            TextView rightText = ViewBindings.findChildViewById(view, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.SW;
            TextView centerText = ViewBindings.findChildViewById(view, id);
            if (centerText == null) {
                break missingId;
            }

            id = R.id.lX;
            TextView resultText = ViewBindings.findChildViewById(view, id);
            if (resultText == null) {
                break missingId;
            }

            // container is passed twice, once as the root and once as the exposed container field.
            return new LayoutPostVotePkBinding(
                container,
                leftIcon,
                rightIcon,
                centerIcon,
                container,
                pkIcon,
                leftText,
                rightText,
                centerText,
                resultText
            );
        }

        // id holds the last id that was tried, and that is the one whose lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
