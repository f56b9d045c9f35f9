/*
 * Wraps the layout R.layout.en, whose root is itself an AudioGlobalView, and exposes that root
 * through getRoot. The inflate overloads inflate the layout and hand it to bind, which only checks
 * for null and casts, since there are no child views to look up.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.lib.audio.global.view.AudioGlobalView;

import com.calnolor.paper.R;

public final class ViewSimpleAudioGlobalViewBinding implements ViewBinding {
  @NonNull
  private final AudioGlobalView rootView;

  private ViewSimpleAudioGlobalViewBinding(@NonNull AudioGlobalView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AudioGlobalView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleAudioGlobalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleAudioGlobalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the layout params match it; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleAudioGlobalViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the argument, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AudioGlobalView.
    return new ViewSimpleAudioGlobalViewBinding((AudioGlobalView) rootView);
  }
}
