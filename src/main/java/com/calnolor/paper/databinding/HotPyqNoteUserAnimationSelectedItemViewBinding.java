/*
 * Binds a layout whose root is a FrameLayout, with no children looked up. bind casts the root and
 * stores it as both rootView and frameLayout, and both inflate overloads create the view and
 * delegate to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class HotPyqNoteUserAnimationSelectedItemViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private HotPyqNoteUserAnimationSelectedItemViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotPyqNoteUserAnimationSelectedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotPyqNoteUserAnimationSelectedItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.H5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotPyqNoteUserAnimationSelectedItemViewBinding bind(@NonNull View rootView) {
      // Throws NullPointerException with the message rootView for a null view; a non-null view of
      // another class throws ClassCastException in the cast below.
      if (rootView == null) {
            throw new NullPointerException("rootView");
        }

      FrameLayout frameLayout = (FrameLayout) rootView;

      return new HotPyqNoteUserAnimationSelectedItemViewBinding((FrameLayout) rootView, frameLayout);
    }
  /**
   * Holds the same FrameLayout that getRoot() returns.
   */
  @NonNull
  public final FrameLayout frameLayout;
}
