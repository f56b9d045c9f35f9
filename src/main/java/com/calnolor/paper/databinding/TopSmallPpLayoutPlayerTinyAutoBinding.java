/*
 * Binds R.layout.Cl, a LinearLayout root holding a TopSmallPPVideoViewAuto, an ImageView and a
 * TextView. bind looks the three up in order and throws, naming the first ID not found. Otherwise
 * the cast root fills both rootView and rootLayout, so callers may use either.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.news.base.media.TopSmallPPVideoViewAuto;

import com.calnolor.paper.R;

public final class TopSmallPpLayoutPlayerTinyAutoBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TopSmallPPVideoViewAuto videoView;

    public final ImageView imageView;

    public final TextView textView;

    public final LinearLayout rootLayout;

    private TopSmallPpLayoutPlayerTinyAutoBinding(LinearLayout root, TopSmallPPVideoViewAuto videoView, ImageView imageView, TextView textView, LinearLayout rootLayout) {
        this.rootView = root;
        this.videoView = videoView;
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
    }

    public static TopSmallPpLayoutPlayerTinyAutoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but with attachToParent false keeps attachment under this method's
        // control. addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.Cl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() { return this.rootView; }

    @NonNull
    public static TopSmallPpLayoutPlayerTinyAutoBinding bind(@NonNull View rootView) {
        // With nA found and xA missing, i is R.id.xA when the nested checks fall through, and that
        // name goes into the exception.
        int i = R.id.nA;
        TopSmallPPVideoViewAuto videoView = ViewBindings.findChildViewById(rootView, i);
        if (videoView != null) {
            i = R.id.xA;
            ImageView imageView = ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = R.id.yA;
                TextView textView = ViewBindings.findChildViewById(rootView, i);
                if (textView != null) {
                    // A root of any other type throws ClassCastException here, after all three
                    // children have been found.
                    LinearLayout rootLayout = (LinearLayout) rootView;
                    return new TopSmallPpLayoutPlayerTinyAutoBinding(rootLayout, videoView, imageView, textView, rootLayout);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static TopSmallPpLayoutPlayerTinyAutoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params until a caller adds
        // it to a parent.
        return inflate(inflater, null, false);
    }

}
