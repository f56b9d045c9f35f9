/*
 * Binds layout R.layout.e1 to typed fields. inflate delegates to inflateWithAttach, which inflates
 * without attaching, optionally adds the root to the parent, then calls bind. bind requires a
 * LinearLayout root holding a TextView at R.id.t4, a SongYaTextView at R.id.Cx and a view at
 * R.id.SV. Any missing child stops construction with an exception.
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

public final class DialogAlterOpenNotificationBinding implements ViewBinding {
    @NonNull
    public final View contentView;

    @NonNull
    public final SongYaTextView songYaTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    private final LinearLayout rootView;

    private DialogAlterOpenNotificationBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull SongYaTextView songYaTextView, @NonNull View view) {
        this.rootView = linearLayout;
        this.textView = textView;
        this.songYaTextView = songYaTextView;
        this.contentView = view;
    }

    @NonNull
    public static DialogAlterOpenNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no parent-specific layout params and stays
        // detached.
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAlterOpenNotificationBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.e1, viewGroup, false);
        // Attachment is done here rather than by the inflater, and viewGroup must be non-null when
        // this flag is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAlterOpenNotificationBinding bind(@NonNull View view) {
        int id = R.id.t4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.Cx;
            // The cast assumes the view at R.id.Cx is a SongYaTextView; a view of another type
            // with that id throws ClassCastException.
            SongYaTextView songYaTextView = (SongYaTextView) ViewBindings.findChildViewById(view, id);
            if (songYaTextView != null) {
                id = R.id.SV;
                View findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    return new DialogAlterOpenNotificationBinding((LinearLayout) view, textView, songYaTextView, findChildViewById);
                }
            }
        }
        // id still holds the last id searched, which is the one whose lookup returned null, so the
        // message names exactly the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
