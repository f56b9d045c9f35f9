/*
 * Binds a layout whose root is a single DrawableTextView, exposed both through getRoot and as
 * shareButton; no child lookups are made.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.widget.text.DrawableTextView;

import com.calnolor.paper.R;

public final class BtnPlayerShareBinding implements ViewBinding {
    @NonNull
    private final DrawableTextView rootView;

    @NonNull
    public final DrawableTextView shareButton;

    private BtnPlayerShareBinding(@NonNull DrawableTextView rootView,
            @NonNull DrawableTextView shareButton) {
        this.rootView = rootView;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public DrawableTextView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached so parent only lends layout params, then calls addView when attachToParent
     * is true, which needs parent to be non-null.
     */
    @NonNull
    public static BtnPlayerShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.L0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtnPlayerShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtnPlayerShareBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at run time, so a null root is rejected here with an explicit
        // NullPointerException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is another view type; rootView and shareButton end
        // up as the same object.
        DrawableTextView shareButton = (DrawableTextView) rootView;

        return new BtnPlayerShareBinding((DrawableTextView) rootView, shareButton);
    }
}
