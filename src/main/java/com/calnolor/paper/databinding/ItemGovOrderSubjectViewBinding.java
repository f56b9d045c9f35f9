/*
 * Wraps one inflated list-item layout by finding its six required child views once, so callers
 * reach them through final fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and hand the view to bind, which does the lookups and builds the instance through the
 * private constructor. bind can also be called on a view inflated elsewhere. The lookup chain
 * stops at the first missing child and throws, so a returned binding has every field set.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemGovOrderSubjectViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Same object as contentLayout, because bind passes the cast root for both arguments; getRoot
     * returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    private ItemGovOrderSubjectViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView coverImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView arrowImage, @NonNull TextView tagText, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
        this.tagText = tagText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGovOrderSubjectViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflated view gets no layout params from a
        // parent and the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGovOrderSubjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params, and attachment is done by hand
        // below; with attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        View v = inflater.inflate(R.layout.xb, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static ItemGovOrderSubjectViewBinding bind(@NonNull View rootView) {
        // The root itself serves as the content layout
        LinearLayout contentLayout = (LinearLayout) rootView;
        // id is reassigned before each lookup, so when the chain breaks it still holds the id of
        // the first child not found. For example, if the cover image is found but the title is
        // not, id is R.id.Wx at the throw. Each cast throws ClassCastException if the found view
        // has another type.
        int id = R.id.Tx;
        ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (coverImage != null) {
            id = R.id.Wx;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.Xx;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.Yx;
                    ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (arrowImage != null) {
                        id = R.id.Zx;
                        TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tagText != null) {
                            id = R.id.VA;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                return new ItemGovOrderSubjectViewBinding(contentLayout, contentLayout, coverImage, titleText, subtitleText, arrowImage, tagText, progressBar);
                            }
                        }
                    }
                }
            }
        }
        // Turns the integer id into its resource name for the message; this point is reached only
        // when some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
