/*
 * Holds typed references to a ConstraintLayout layout from R.layout.j6 and its six required
 * children: an avatar image, two texts, a SongYaTextView, a tag row and an arrow image. inflate
 * builds the tree and passes it to bind. bind looks each child up in order and throws on the first
 * absent one, so a returned binding has no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class IncludeShortVideoOrderInfoViewBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot as a ConstraintLayout. No public field aliases it,
     * unlike the LinearLayout item bindings.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final SongYaTextView contentText;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView arrowImage;

    private IncludeShortVideoOrderInfoViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText, @NonNull SongYaTextView contentText,
            @NonNull LinearLayout tagLayout, @NonNull TextView timeText, @NonNull ImageView arrowImage
    ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.contentText = contentText;
        this.tagLayout = tagLayout;
        this.timeText = timeText;
        this.arrowImage = arrowImage;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeShortVideoOrderInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeShortVideoOrderInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only for layout params, and the view is attached by addView, so bind
        // always gets the inflated root. attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.j6, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IncludeShortVideoOrderInfoViewBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that, after a break, the exception names the child
        // that was missing.
        int id;
        missingId:
        {
            // There is no root cast up front, so child lookups run first and a root of the wrong
            // type fails only at construction.
            id = R.id.F8;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.K8;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.M8;
            SongYaTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.Zs;
            LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.iS;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.kS;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            // Reached only when all six children exist; the cast here throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new IncludeShortVideoOrderInfoViewBinding((ConstraintLayout) rootView, avatarImage,
                    nameText, contentText, tagLayout, timeText, arrowImage);
        }
        // For example, a missing tag row leaves id as R.id.Zs, and getResourceName turns it into
        // the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
