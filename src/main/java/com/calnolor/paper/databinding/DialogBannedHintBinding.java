/*
 * Binds layout R.layout.l1 under a LinearLayout root, resolving two TextViews at R.id.t4 and
 * R.id.lv and two SongYaTextViews at R.id.XK and R.id.tL, in that order. Every child is required:
 * bind either fills all four final fields or throws naming the first id it could not find.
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

public final class DialogBannedHintBinding implements ViewBinding {
    /**
     * Bound to R.id.XK. The handover binding reads the same id as a plain TextView, since each
     * layout gives a shared id its own view type.
     */
    @NonNull
    public final SongYaTextView firstSongYaTextView;

    @NonNull
    public final TextView firstTextView;

    /**
     * Bound to R.id.tL, the last id searched.
     */
    @NonNull
    public final SongYaTextView secondSongYaTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameters follow lookup order: the two TextViews, then the two SongYaTextViews.
     */
    private DialogBannedHintBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull SongYaTextView songYaTextView, @NonNull SongYaTextView songYaTextView2) {
        this.rootView = linearLayout;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.firstSongYaTextView = songYaTextView;
        this.secondSongYaTextView = songYaTextView2;
    }

    @NonNull
    public static DialogBannedHintBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogBannedHintBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.l1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogBannedHintBinding bind(@NonNull View view) {
        // If R.id.lv is missing, the throw names R.id.lv and neither SongYaTextView is searched.
        int id = R.id.t4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.lv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.XK;
                SongYaTextView songYaTextView = (SongYaTextView) ViewBindings.findChildViewById(view, id);
                if (songYaTextView != null) {
                    id = R.id.tL;
                    SongYaTextView songYaTextView2 = (SongYaTextView) ViewBindings.findChildViewById(view, id);
                    if (songYaTextView2 != null) {
                        // A view found at R.id.XK or R.id.tL that is not a SongYaTextView fails at
                        // its cast above with ClassCastException, before this line is reached.
                        return new DialogBannedHintBinding((LinearLayout) view, textView, textView2, songYaTextView, songYaTextView2);
                    }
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
