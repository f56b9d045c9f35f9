/*
 * Wraps a layout whose root is a ConstraintLayout and exposes seven of its descendant views as
 * public final fields, so callers read them directly instead of searching by id. Both inflate
 * overloads build the view tree from R.layout.Mk and pass it to bind. bind looks up each child in
 * a fixed order and either returns a fully populated binding or throws, naming the first id it
 * could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ShareHotSearchListCoverBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ShareSongBoldTextView boldTitleText;

    public final ImageView coverImage;

    public final ShareSongTextView songText;

    public final ImageView topImage;

    public final ImageView bottomImage;

    public final RecyclerView hotSearchList;

    public final ShareSongYaTextView yaText;

    /**
     * Private, so bind is the only way to get an instance; bind passes only views it has already
     * checked for null, so every public field of an instance is non-null.
     */
    private ShareHotSearchListCoverBinding(ConstraintLayout rootView,
                                           ShareSongBoldTextView boldTitleText,
                                           ImageView coverImage,
                                           ShareSongTextView songText,
                                           ImageView topImage,
                                           ImageView bottomImage,
                                           RecyclerView hotSearchList,
                                           ShareSongYaTextView yaText) {
        this.rootView = rootView;
        this.boldTitleText = boldTitleText;
        this.coverImage = coverImage;
        this.songText = songText;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.hotSearchList = hotSearchList;
        this.yaText = yaText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareHotSearchListCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to generate layout params from, so the
        // root's own layout attributes are dropped; a caller that adds the root to a container
        // later must supply params itself.
        return inflate(inflater, null, false);
    }

    public static ShareHotSearchListCoverBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of parent, while
        // still letting parent shape its layout params; attaching is done by hand afterwards. When
        // attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.Mk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareHotSearchListCoverBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id just
        // searched, so the code after the block reports exactly the first missing view; if the
        // first two lookups succeed and the third returns null, the message names that third id
        // and the remaining four are never searched.
        missingId:
        {
            id = R.id.Ga;
            ShareSongBoldTextView boldTitleText = ViewBindings.findChildViewById(rootView, id);
            if (boldTitleText == null) {
                break missingId;
            }

            id = R.id.Hi;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.Nx;
            ShareSongTextView songText = ViewBindings.findChildViewById(rootView, id);
            if (songText == null) {
                break missingId;
            }

            id = R.id.BB;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.CB;
            ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = R.id.JC;
            RecyclerView hotSearchList = ViewBindings.findChildViewById(rootView, id);
            if (hotSearchList == null) {
                break missingId;
            }

            id = R.id.KF;
            ShareSongYaTextView yaText = ViewBindings.findChildViewById(rootView, id);
            if (yaText == null) {
                break missingId;
            }

            return new ShareHotSearchListCoverBinding((ConstraintLayout) rootView, boldTitleText,
                    coverImage, songText, topImage, bottomImage, hotSearchList, yaText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
