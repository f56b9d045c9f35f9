/*
 * Binds a LinearLayout-rooted layout with a divider view, two images and a title text. Instead of
 * a labeled block, bind nests one if per child in the order divider, first image, second image,
 * title. When a lookup returns null it falls through to one of two throw sites, and either way the
 * message names the id that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutLabelDetailTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as a plain View, so bind does no widget type check for it.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView secondImage;

    private LayoutLabelDetailTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
                                       @NonNull TextView titleText, @NonNull View dividerView,
                                       @NonNull ImageView secondImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.secondImage = secondImage;
    }

    @NonNull
    public static LayoutLabelDetailTopBinding bind(View view) {
        // id tracks the last looked-up child, so either throw site can name it.
        int id;
        id = R.id.Vb;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.id.UL;
            ImageView firstImage = ViewBindings.findChildViewById(view, id);
            if (firstImage != null) {
                id = R.id.IM;
                ImageView secondImage = ViewBindings.findChildViewById(view, id);
                if (secondImage != null) {
                    id = R.id.PM;
                    TextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        // The LinearLayout cast happens only after all four children are found.
                        return new LayoutLabelDetailTopBinding((LinearLayout) view, firstImage, titleText, divider, secondImage);
                    }
                }
            }
            // Reached when R.id.UL, R.id.IM or R.id.PM is missing; for example, with the divider
            // and R.id.UL present but R.id.IM absent, id is R.id.IM.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when the divider R.id.Vb itself is missing, so the message names R.id.Vb.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLabelDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLabelDetailTopBinding inflate(@NonNull LayoutInflater parent, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used only for LayoutParams; addView below attaches by hand and needs root
        // non-null when attachToRoot is true.
        View view = parent.inflate(R.layout.Bh, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

}
