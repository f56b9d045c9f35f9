/*
 * Binds a layout whose root is a LinearLayout to an ImageView, a JustifyTextView and a
 * SongYaTextView, all of them required. inflate and inflateWithParent build R.layout.i2 and pass
 * it to bind. bind resolves Vl, WO and oR in order and builds the binding only when all three are
 * present.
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

import cn.daltefen.paper.widget.JustifyTextView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class DialogPodcastSectionDescBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView imageView;
    public final JustifyTextView justifyText;
    public final SongYaTextView songYaText;

    /**
     * The arguments follow lookup order: the image (Vl), the justified text (WO), then the
     * SongYaTextView (oR).
     */
    private DialogPodcastSectionDescBinding(LinearLayout linearLayout, ImageView imageView, JustifyTextView justifyTextView, SongYaTextView songYaTextView) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.justifyText = justifyTextView;
        this.songYaText = songYaTextView;
    }

    @NonNull
    public static DialogPodcastSectionDescBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * If z is true, viewGroup must be non-null, because the view is added to it after inflation.
     */
    public static DialogPodcastSectionDescBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.i2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogPodcastSectionDescBinding bind(@NonNull View view) {
        // i2 tracks the ID under lookup so that the exception below can name it.
        int i2 = R.id.Vl;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
        if (imageView != null) {
            i2 = R.id.WO;
            JustifyTextView justifyTextView = (JustifyTextView) ViewBindings.findChildViewById(view, i2);
            if (justifyTextView != null) {
                // The oR lookup runs before i2 is updated. i2 is set before the null check, so a
                // missing oR is still reported as oR.
                SongYaTextView songYaTextView = (SongYaTextView) ViewBindings.findChildViewById(view, R.id.oR);
                i2 = R.id.oR;
                if (songYaTextView != null) {
                    return new DialogPodcastSectionDescBinding((LinearLayout) view, imageView, justifyTextView, songYaTextView);
                }
            }
        }
        // Reached when Vl, WO or oR is absent. The message gives the resource name of i2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
