/*
 * Binds the item_relate_topic_discuss layout, a LinearLayout root holding a text view and an icon.
 * bind casts the root first, then finds the two children by id, and builds the holder only when
 * both exist. The inflate methods create the root and always finish through bind, so contentLayout
 * and getRoot refer to the same view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemRelateTopicDiscussBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Set from the root itself, not from a child lookup.
     */
    public final LinearLayout contentLayout;
    public final SongYaTextView discussText;
    public final ImageView iconImage;

    private ItemRelateTopicDiscussBinding(LinearLayout linearLayout, LinearLayout linearLayout2, SongYaTextView songYaTextView, ImageView imageView) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.discussText = songYaTextView;
        this.iconImage = imageView;
    }

    @NonNull
    public static ItemRelateTopicDiscussBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root of the wrong type fails with
        // ClassCastException even when both children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.discuss_text;
        SongYaTextView songYaTextView = (SongYaTextView) ViewBindings.findChildViewById(view, id);
        if (songYaTextView != null) {
            id = R.id.icon_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // The root is passed twice to fill rootView and contentLayout.
                return new ItemRelateTopicDiscussBinding(linearLayout, linearLayout, songYaTextView, imageView);
            }
        }
        // Names the first child not found: discuss_text when both are missing, icon_image when
        // only the icon is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemRelateTopicDiscussBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemRelateTopicDiscussBinding inflateAttached(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached, then attaches on request. A null viewGroup with attachToParent true
        // makes addView fail.
        View inflate = layoutInflater.inflate(R.layout.item_relate_topic_discuss, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
