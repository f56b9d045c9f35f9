/*
 * Binds a layout whose root view is itself a CourseWebViewContainer, so no child lookup happens:
 * bind casts the root and stores the same object as both rootView and webView. inflate builds the
 * tree and returns whatever bind produces for its root.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.ui.post.course.audio.content.synopsis.web.CourseWebViewContainer;

import com.calnolor.paper.R;

public final class ItemCourseSynopsisWebViewBinding implements ViewBinding {
  @NonNull
  private final CourseWebViewContainer rootView;

  @NonNull
  public final CourseWebViewContainer webView;

  private ItemCourseSynopsisWebViewBinding(@NonNull CourseWebViewContainer rootView,
      @NonNull CourseWebViewContainer webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CourseWebViewContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSynopsisWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSynopsisWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSynopsisWebViewBinding bind(@NonNull View rootView) {
    // With no ids to resolve, the only check is this explicit null test on the root, which raises
    // a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    CourseWebViewContainer webView = (CourseWebViewContainer) rootView;

    return new ItemCourseSynopsisWebViewBinding((CourseWebViewContainer) rootView, webView);
  }
}
