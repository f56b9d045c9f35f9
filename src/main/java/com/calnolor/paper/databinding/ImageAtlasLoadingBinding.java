/*
 * Binds a layout whose root is a RelativeLayout and exposes no child views, so getRoot() is the
 * only reference a caller gets. Both inflate overloads inflate the layout and pass the root to
 * bind, which only checks for null and casts.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

/**
 * 加载中view
 */
public final class ImageAtlasLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ImageAtlasLoadingBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageAtlasLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageAtlasLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the view is added to it below only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.I5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageAtlasLoadingBinding bind(@NonNull View rootView) {
      // A null view gives a NullPointerException with the message rootView. A non-null view that
      // is not a RelativeLayout throws ClassCastException in the cast below.
      if (rootView == null) {
            throw new NullPointerException("rootView");
        }

      return new ImageAtlasLoadingBinding((RelativeLayout) rootView);
    }
}
