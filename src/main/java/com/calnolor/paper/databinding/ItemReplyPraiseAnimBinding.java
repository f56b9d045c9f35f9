/*
 * Binds the item_reply_praise_anim layout: a FrameLayout root with an image, a SongYaTextView and
 * three plain text views. bind finds the five children by id in a fixed sequence and throws on the
 * first one missing. It casts the root only after all five are found. inflate and inflateAttached
 * produce the root and then delegate to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemReplyPraiseAnimBinding implements ViewBinding {
    public final ImageView animImage;
    public final TextView firstText;
    /**
     * Declared second among the text fields but looked up and assigned last. The field order has
     * no effect on binding.
     */
    public final TextView countText;
    public final TextView secondText;
    public final SongYaTextView praiseText;
    private final FrameLayout rootView;

    /**
     * The argument order matches the sequence in bind: image, first text, second text, praise
     * text, then count text.
     */
    private ItemReplyPraiseAnimBinding(FrameLayout frameLayout, ImageView imageView, TextView textView, TextView textView2, SongYaTextView songYaTextView, TextView textView3) {
        this.rootView = frameLayout;
        this.animImage = imageView;
        this.firstText = textView;
        this.secondText = textView2;
        this.praiseText = songYaTextView;
        this.countText = textView3;
    }

    @NonNull
    public static ItemReplyPraiseAnimBinding bind(@NonNull View view) {
        // id is updated before each search so the failure message reports the view that was not
        // found.
        int id = R.id.anim_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.first_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.second_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.praise_text;
                    SongYaTextView songYaTextView = (SongYaTextView) ViewBindings.findChildViewById(view, id);
                    if (songYaTextView != null) {
                        id = R.id.count_text;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            // A root that is not a FrameLayout throws ClassCastException here,
                            // after all five lookups have succeeded.
                            return new ItemReplyPraiseAnimBinding((FrameLayout) view, imageView, textView, textView2, songYaTextView, textView3);
                        }
                    }
                }
            }
        }
        // For example, if only count_text is absent, the first four lookups succeed and the
        // message names count_text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReplyPraiseAnimBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent, so the root is neither attached nor given parent-based layout
        // parameters.
        return inflateAttached(layoutInflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemReplyPraiseAnimBinding inflateAttached(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is separate from inflation and happens only on request, which needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_reply_praise_anim, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
