/*
 * Binds a small header layout with a LinearLayout root to two required text views. inflate creates
 * the layout and calls bind, which looks up both ids and throws a NullPointerException naming the
 * first one that is absent.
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

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCardHighQualityHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SongYaTextView songYaText;

    /**
     * Private, so instances exist only after bind has found both views.
     */
    private ItemCardHighQualityHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText, @NonNull SongYaTextView songYaText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.songYaText = songYaText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardHighQualityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardHighQualityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching; attaching happens only through the
        // explicit addView below.
        View root = inflater.inflate(R.layout.I9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardHighQualityHeaderBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // The title lookup runs first, so if both views are missing, the error names R.id.U3.
            id = R.id.U3;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.fK;
            SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
            if (songYaText == null) {
                break missingId;
            }

            // Both lookups passed; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new ItemCardHighQualityHeaderBinding((LinearLayout) rootView, titleText,
                    songYaText);
        }
        // Turns the numeric id into its resource name so the exception message shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
