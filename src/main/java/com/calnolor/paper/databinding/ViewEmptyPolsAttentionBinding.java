/*
 * Wraps the view_empty_pols_attention layout so callers get its image and two text views as typed
 * fields instead of finding them by id. inflate and inflateAndAttach both inflate the layout and
 * hand the root to bind. bind finds each child by id and throws a NullPointerException naming the
 * first id it cannot find. bind can also be called on a view that was inflated elsewhere.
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

/**
 * Generated class for "view_empty_pols_attention".
 */
@SuppressWarnings("unused")
public final class ViewEmptyPolsAttentionBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout, and the value getRoot returns.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subText;

    private ViewEmptyPolsAttentionBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView emptyImage, @NonNull TextView titleText, @NonNull TextView subText) {
        this.rootLayout = rootLayout;
        this.emptyImage = emptyImage;
        this.titleText = titleText;
        this.subText = subText;
    }

    @NonNull
    public static ViewEmptyPolsAttentionBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false still lets a non-null parent supply layout params, and the binding is
        // built from the inflated root. Inflating with true would return the parent instead.
        @NonNull View view = inflater.inflate(R.layout.view_empty_pols_attention, viewGroup, false);
        // Adding the view is a separate step, so viewGroup must be non-null whenever
        // attachToParent is true; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewEmptyPolsAttentionBinding bind(@NonNull View view) {
        int id;
        // Any failed lookup breaks out of this label past the constructor. id always holds the id
        // tried last, so the message below names the view that was absent.
        missingId: {
            id = R.id.empty_view;
            @NonNull ImageView emptyImage = ViewBindings.findChildViewById(view, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.empty_title;
            @NonNull TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.empty_subtitle;
            @NonNull TextView subText = ViewBindings.findChildViewById(view, id);
            if (subText == null) {
                break missingId;
            }

            // The cast runs only after all three children were found. A root that is not a
            // LinearLayout throws ClassCastException here, not the missing-id exception.
            return new ViewEmptyPolsAttentionBinding((LinearLayout) view, emptyImage, titleText,
                subText);
        }
        @NonNull String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewEmptyPolsAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
