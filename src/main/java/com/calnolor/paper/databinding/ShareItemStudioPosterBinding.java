/*
 * Inflates R.layout.Qk and binds an image and two ShareSongTextView children under a
 * ConstraintLayout root. bind checks the three ids in order and either returns a binding with all
 * fields non-null or throws a NullPointerException carrying the resource name of the first id not
 * found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.calnolor.paper.R;

/**
 * Binding for a ConstraintLayout root with three required children. posterImage uses the same id
 * constant, R.id.dm, that ShareItemPosterBinding types as AppCompatImageView.
 */
public final class ShareItemStudioPosterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Because the declared type is ImageView, any ImageView subclass found under its id,
     * AppCompatImageView included, passes the implicit cast in bind.
     */
    public final ImageView posterImage;

    public final ShareSongTextView titleText;

    public final ShareSongTextView subtitleText;

    private ShareItemStudioPosterBinding(ConstraintLayout rootView,
                                         ImageView posterImage,
                                         ShareSongTextView titleText,
                                         ShareSongTextView subtitleText) {
        this.rootView = rootView;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareItemStudioPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root carries no layout params from a container until a
        // caller adds it with its own.
        return inflate(inflater, null, false);
    }

    public static ShareItemStudioPosterBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as this layout's root instead of parent; attaching happens
        // afterwards and requires parent to be non-null.
        View root = inflater.inflate(R.layout.Qk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareItemStudioPosterBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup exits the block with id unchanged; if titleText is missing, for
        // example, subtitleText is never searched and the message names the title's id.
        missingId:
        {
            id = R.id.dm;
            ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            id = R.id.fQ;
            ShareSongTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.oR;
            ShareSongTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new ShareItemStudioPosterBinding((ConstraintLayout) rootView, posterImage,
                    titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
