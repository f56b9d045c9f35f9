/*
 * Binds an R.layout.an layout whose root is a SongYaTextView; subjectText and getRoot are that one
 * view, and bind performs no child lookups.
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

public final class ViewBannerSubjectTextBinding implements ViewBinding {
  @NonNull
  private final SongYaTextView rootView;

  @NonNull
  public final SongYaTextView subjectText;

  private ViewBannerSubjectTextBinding(@NonNull SongYaTextView rootView,
      @NonNull SongYaTextView subjectText) {
    this.rootView = rootView;
    this.subjectText = subjectText;
  }

  @Override
  @NonNull
  public SongYaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerSubjectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerSubjectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached root is what bind needs; with attachToParent true the root is added to parent
    // afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerSubjectTextBinding bind(@NonNull View rootView) {
    // A null root stops here with the message rootView; a root of any other class fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SongYaTextView subjectText = (SongYaTextView) rootView;
    return new ViewBannerSubjectTextBinding((SongYaTextView) rootView, subjectText);
  }
}
