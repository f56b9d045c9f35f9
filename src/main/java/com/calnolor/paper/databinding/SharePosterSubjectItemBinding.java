/*
 * Holds typed references to three child views of one inflated layout: an image, a scrolling list
 * and a title text view. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up each child by id and either builds the object or throws, naming the first id it could
 * not find. All fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class SharePosterSubjectItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRound;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final ShareSongYaTextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only views it has
     * already checked for null.
     */
    private SharePosterSubjectItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivRound, @NonNull RecyclerView rvPic,
            @NonNull ShareSongYaTextView tvTitle) {
        this.rootView = rootView;
        this.ivRound = ivRound;
        this.rvPic = rvPic;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharePosterSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharePosterSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that fit it, while false stops it
        // from attaching; if attachment is asked for, it is done by hand just below.
        View root = inflater.inflate(R.layout.al, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharePosterSubjectItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The three lookups run in a fixed order, and the first null breaks out with id still
        // holding that lookup's id. For example, if both the image and the title are absent, the
        // message names the image's id, because it is checked first.
        missingId: {
            id = R.id.mj;
            ImageView ivRound = ViewBindings.findChildViewById(rootView, id);
            if (ivRound == null) {
                break missingId;
            }

            id = R.id.FC;
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            id = R.id.XK;
            ShareSongYaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new SharePosterSubjectItemBinding((ConstraintLayout) rootView, ivRound, rvPic,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its readable package:type/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
