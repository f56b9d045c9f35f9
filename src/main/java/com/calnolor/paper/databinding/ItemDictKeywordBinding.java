/*
 * Wraps a layout whose root is a SongYaTextView and that has no other bound views, so the text
 * view is reached only through getRoot.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemDictKeywordBinding implements ViewBinding {
  @NonNull
  private final SongYaTextView rootView;

  private ItemDictKeywordBinding(@NonNull SongYaTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SongYaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.nb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictKeywordBinding bind(@NonNull View rootView) {
    // Only null is rejected here. A root that is not a SongYaTextView throws ClassCastException in
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDictKeywordBinding((SongYaTextView) rootView);
  }
}
