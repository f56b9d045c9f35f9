/*
 * Binds a layout whose LinearLayout root holds a cover ImageView, a RecyclerView named askList and
 * a ShareSongYaTextView title. inflate and inflateIntoGroup inflate the layout and call bind. bind
 * finds the three children in order and throws naming the first missing id, so a returned binding
 * never has a null child. This class sets no adapter on askList.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ShareAskListCoverBinding implements ViewBinding {
    @NonNull
    public final RecyclerView askList;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShareSongYaTextView titleText;

    private ShareAskListCoverBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView coverImage,
        @NonNull RecyclerView askList,
        @NonNull ShareSongYaTextView titleText
    ) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.askList = askList;
        this.titleText = titleText;
    }

    @NonNull
    public static ShareAskListCoverBinding inflateIntoGroup(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated detached, so the returned view is the layout root. With attachToParent true,
        // the parent must be non-null.
        View root = inflater.inflate(R.layout.Ik, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareAskListCoverBinding bind(@NonNull View rootView) {
        int coverImageId = R.id.BB;
        int askListId = R.id.JC;
        int titleTextId = R.id.KF;
        ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, coverImageId);
        if (coverImage == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(coverImageId))
            );
        }
        // The list is looked up second, so if both it and the title are missing, only askListId
        // appears in the error.
        RecyclerView askList = (RecyclerView) ViewBindings.findChildViewById(rootView, askListId);
        if (askList == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(askListId))
            );
        }
        // Casting to ShareSongYaTextView fails with ClassCastException if the id belongs to
        // another widget type.
        ShareSongYaTextView titleText = (ShareSongYaTextView) ViewBindings.findChildViewById(rootView, titleTextId);
        if (titleText == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(titleTextId))
            );
        }
        // The root is cast last, after every child has been found.
        return new ShareAskListCoverBinding((LinearLayout) rootView, coverImage, askList, titleText);
    }

    @NonNull
    public static ShareAskListCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no container layout params until it is added elsewhere.
        return inflateIntoGroup(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
