/*
 * Binds a layout whose root is a HeavyFrameLayout to one ImageView and two SongYaTextView
 * children, all of them required. Both inflate methods build R.layout.c2 and pass the result to
 * bind. bind looks up M6, then Cx, then XK, and returns a binding only when all three are present.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class DialogPaperWidgetGuideBinding implements ViewBinding {

    private final HeavyFrameLayout rootView;
    public final SongYaTextView firstText;
    public final ImageView imageView;
    public final SongYaTextView secondText;

    /**
     * The arguments follow lookup order: the image (M6), firstText (Cx) and secondText (XK).
     */
    private DialogPaperWidgetGuideBinding(HeavyFrameLayout heavyFrameLayout, ImageView imageView, SongYaTextView songYaTextView, SongYaTextView songYaTextView2) {
        this.rootView = heavyFrameLayout;
        this.imageView = imageView;
        this.firstText = songYaTextView;
        this.secondText = songYaTextView2;
    }

    @NonNull
    public static DialogPaperWidgetGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * A true z with a null viewGroup cannot succeed, because the inflated view is added to
     * viewGroup directly.
     */
    public static DialogPaperWidgetGuideBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.c2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogPaperWidgetGuideBinding bind(@NonNull View view) {
        // i2 records which ID the most recent lookup used, for the error message below.
        int i2 = R.id.M6;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
        if (imageView != null) {
            i2 = R.id.Cx;
            SongYaTextView songYaTextView = (SongYaTextView) ViewBindings.findChildViewById(view, i2);
            if (songYaTextView != null) {
                // Here the XK lookup runs before i2 is updated. Because i2 is set before the null
                // check, a missing XK is still reported as XK and not as Cx.
                SongYaTextView songYaTextView2 = (SongYaTextView) ViewBindings.findChildViewById(view, R.id.XK);
                i2 = R.id.XK;
                if (songYaTextView2 != null) {
                    return new DialogPaperWidgetGuideBinding((HeavyFrameLayout) view, imageView, songYaTextView, songYaTextView2);
                }
            }
        }
        // Reached when M6, Cx or XK is missing. The name in the message comes from the current i2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public HeavyFrameLayout getRoot() {
        return this.rootView;
    }
}
