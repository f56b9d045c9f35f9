/*
 * Gives typed access to the views of layout R.layout.d1. Both inflate methods end in bind, which
 * looks up three required children by id under a LinearLayout root and either builds the binding
 * or throws naming the first missing id. The fields are final and set once, so a binding always
 * points into the one tree it was bound to.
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

public final class DialogAlterLiveSubscribeSuccessBinding implements ViewBinding {
    /**
     * Found by R.id.SV and typed as a plain View, so only View methods are usable on it without a
     * cast.
     */
    @NonNull
    public final View contentView;

    @NonNull
    public final SongYaTextView songYaTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    private final LinearLayout rootView;

    private DialogAlterLiveSubscribeSuccessBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull SongYaTextView songYaTextView, @NonNull View view) {
        this.rootView = linearLayout;
        this.textView = textView;
        this.songYaTextView = songYaTextView;
        this.contentView = view;
    }

    @NonNull
    public static DialogAlterLiveSubscribeSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAlterLiveSubscribeSuccessBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // for that parent, while addView below does the attaching. If attachToParent is true and
        // viewGroup is null, addView throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.d1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAlterLiveSubscribeSuccessBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the throw below names the first view not found.
        // For example, if R.id.t4 is found but R.id.Cx is not, the message names R.id.Cx and
        // R.id.SV is never searched.
        int id = R.id.t4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.Cx;
            SongYaTextView songYaTextView = (SongYaTextView) ViewBindings.findChildViewById(view, id);
            if (songYaTextView != null) {
                id = R.id.SV;
                View findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    // The cast fails with ClassCastException if the root is not a LinearLayout,
                    // even when all three children were found.
                    return new DialogAlterLiveSubscribeSuccessBinding((LinearLayout) view, textView, songYaTextView, findChildViewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
