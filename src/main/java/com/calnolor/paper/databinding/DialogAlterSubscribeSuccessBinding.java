/*
 * Holds typed references into layout R.layout.i1: a TextView at R.id.t4, a SongYaTextView at
 * R.id.Cx and a plain View at R.id.SV, all required, under a LinearLayout root. Callers can use
 * inflate or inflateWithAttach, which both end in bind, or call bind directly on an existing tree.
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

public final class DialogAlterSubscribeSuccessBinding implements ViewBinding {
    @NonNull
    public final View contentView;

    /**
     * Declared with its own widget type, so callers reach SongYaTextView members on it without
     * casting.
     */
    @NonNull
    public final SongYaTextView songYaTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    private final LinearLayout rootView;

    private DialogAlterSubscribeSuccessBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull SongYaTextView songYaTextView, @NonNull View view) {
        this.rootView = linearLayout;
        this.textView = textView;
        this.songYaTextView = songYaTextView;
        this.contentView = view;
    }

    @NonNull
    public static DialogAlterSubscribeSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflateWithAttach with no parent and attachToParent false, so the caller
        // must add getRoot to a container itself.
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAlterSubscribeSuccessBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.i1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAlterSubscribeSuccessBinding bind(@NonNull View view) {
        // Children are looked up one after another; a missing child leaves its id in id and skips
        // every later lookup.
        int id = R.id.t4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.Cx;
            SongYaTextView songYaTextView = (SongYaTextView) ViewBindings.findChildViewById(view, id);
            if (songYaTextView != null) {
                id = R.id.SV;
                View findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    return new DialogAlterSubscribeSuccessBinding((LinearLayout) view, textView, songYaTextView, findChildViewById);
                }
            }
        }
        // For a missing R.id.SV, the message carries the resource name of R.id.SV, obtained from
        // the view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
