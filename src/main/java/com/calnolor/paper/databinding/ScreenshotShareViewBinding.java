/*
 * Binds layout R.layout.wk, a LinearLayout root with two ImageViews and a TextView. bind looks up
 * qrCodeImage, then previewImage, then shareText, and throws a NullPointerException naming the
 * first one not found. A returned binding therefore has every field non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ScreenshotShareViewBinding implements ViewBinding {
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final TextView shareText;
    @NonNull
    private final LinearLayout root;

    /**
     * The first ImageView argument becomes qrCodeImage and the second becomes previewImage,
     * matching bind's lookup order rather than the field order.
     */
    private ScreenshotShareViewBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.root = linearLayout;
        this.qrCodeImage = imageView;
        this.previewImage = imageView2;
        this.shareText = textView;
    }

    /**
     * parent shapes the root's layout params during inflation. The view is attached through
     * addView only when attachToParent is true, which needs a non-null parent.
     */
    public static ScreenshotShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.wk, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static ScreenshotShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ScreenshotShareViewBinding bind(@NonNull View rootView) {
        // The message names whichever id was being searched when a lookup returned null, for
        // example R.id.yE if the QR image exists but the preview does not.
        int id = R.id.BB;
        ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
        if (qrCodeImage != null) {
            id = R.id.yE;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage != null) {
                id = R.id.IF;
                TextView shareText = ViewBindings.findChildViewById(rootView, id);
                if (shareText != null) {
                    return new ScreenshotShareViewBinding((LinearLayout) rootView, qrCodeImage, previewImage, shareText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return this.root;
    }
}
