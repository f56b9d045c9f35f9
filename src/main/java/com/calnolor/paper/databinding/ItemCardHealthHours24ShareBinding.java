/*
 * Binds a share card layout with a LinearLayout root to seven required child views, held as final
 * fields set once in the private constructor. Inflation and binding follow one path: the
 * three-argument inflate creates the view tree and passes it to bind. bind resolves each id in
 * order and stops at the first one not found below the root. It then reports that id by its
 * resource name in a NullPointerException.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ItemCardHealthHours24ShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ShareSongYaTextView songYaText;

    @NonNull
    public final ShareDINAlternateBoldTextView dinBoldText;

    @NonNull
    public final ShareSongTextView songText;

    /**
     * Only bind calls this, after every view has been found, so all seven fields are non-null for
     * the object's whole lifetime.
     */
    private ItemCardHealthHours24ShareBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frame, @NonNull ImageView leftImage, @NonNull ImageView rightImage,
            @NonNull View divider, @NonNull ShareSongYaTextView songYaText,
            @NonNull ShareDINAlternateBoldTextView dinBoldText, @NonNull ShareSongTextView songText) {
        this.rootView = rootView;
        this.frame = frame;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.divider = divider;
        this.songYaText = songYaText;
        this.dinBoldText = dinBoldText;
        this.songText = songText;
    }

    /**
     * Returns the root as a LinearLayout, so callers need no cast when attaching or styling it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the view is created detached and with no
     * parent-derived layout params.
     */
    @NonNull
    public static ItemCardHealthHours24ShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardHealthHours24ShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater, but parent is still passed
        // so the root picks up layout params that match that container type.
        View root = inflater.inflate(R.layout.G9, parent, false);
        // Requires a non-null parent when true; a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardHealthHours24ShareBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.hd;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.jh;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.sh;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.Vq;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.PJ;
            ShareSongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
            if (songYaText == null) {
                break missingId;
            }

            id = R.id.RJ;
            ShareDINAlternateBoldTextView dinBoldText = ViewBindings.findChildViewById(rootView, id);
            if (dinBoldText == null) {
                break missingId;
            }

            id = R.id.oR;
            ShareSongTextView songText = ViewBindings.findChildViewById(rootView, id);
            if (songText == null) {
                break missingId;
            }

            // The root cast succeeds only for a LinearLayout root; any other view type throws
            // ClassCastException here, after all the lookups have passed.
            return new ItemCardHealthHours24ShareBinding((LinearLayout) rootView, frame, leftImage,
                    rightImage, divider, songYaText, dinBoldText, songText);
        }
        // The failing id is turned into its full resource name for the message, e.g. a missing
        // songText reports the name of R.id.oR.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
