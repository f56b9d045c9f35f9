/*
 * Binds a layout consisting of a single ImageView root. bind does no child search; it only casts
 * the given view and stores it as both the root and imageView. Use either inflate overload to
 * create the view, or bind on one inflated elsewhere.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class HotPyqNoteUserAnimationHeadItemViewBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private HotPyqNoteUserAnimationHeadItemViewBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static HotPyqNoteUserAnimationHeadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotPyqNoteUserAnimationHeadItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.F5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotPyqNoteUserAnimationHeadItemViewBinding bind(@NonNull View rootView) {
      // A null view is rejected here with the message rootView. A non-null view that is not an
      // ImageView throws ClassCastException in the cast that follows.
      if (rootView == null) {
            throw new NullPointerException("rootView");
        }

      ImageView imageView = (ImageView) rootView;

      return new HotPyqNoteUserAnimationHeadItemViewBinding((ImageView) rootView, imageView);
    }
  /**
   * The same object as getRoot(), kept as a separately named field.
   */
  @NonNull
  public final ImageView imageView;
}
