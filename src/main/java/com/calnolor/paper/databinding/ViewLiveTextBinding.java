/*
 * Binds view_live_text: a LinearLayout root with a divider View under R.id.line_view and a
 * TextView under R.id.content_text. inflate and inflateAndAttach inflate the layout and pass the
 * root to bind. bind resolves both children in that order, throwing a NullPointerException naming
 * the first absent id, and casts the root only after both are found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Generated class for "view_live_text".
 */
@SuppressWarnings("unused")
public final class ViewLiveTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Kept as a plain View, because bind requests no narrower type for R.id.line_view.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView liveText;

    private ViewLiveTextBinding(@NonNull LinearLayout rootLayout, @NonNull View divider,
            @NonNull TextView liveText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.liveText = liveText;
    }

    @NonNull
    public static ViewLiveTextBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.view_live_text, viewGroup, false);
        // Adding happens after inflation, so attachToParent true requires a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewLiveTextBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.line_view;
            @NonNull View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            // R.id.content_text is requested as a TextView here. view_share_cai_xun_text uses the
            // same id for a JustTextView; each binding only searches its own root.
            id = R.id.content_text;
            @NonNull TextView liveText = ViewBindings.findChildViewById(view, id);
            if (liveText == null) {
                break missingId;
            }

            // If line_view was absent, id still equals R.id.line_view at the break, so the message
            // names it rather than content_text.
            return new ViewLiveTextBinding((LinearLayout) view, divider, liveText);
        }
        @NonNull String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewLiveTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
