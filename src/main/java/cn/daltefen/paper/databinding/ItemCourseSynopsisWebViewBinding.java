/*
 * Implements ViewBinding for a layout rooted at a CourseWebViewContainer; getRoot returns that
 * stored root field, and no child views are held by this binding.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.ui.post.course.audio.content.synopsis.web.CourseWebViewContainer;

public final class ItemCourseSynopsisWebViewBinding implements ViewBinding {
  @NonNull
  private CourseWebViewContainer rootView;

  @Override
  @NonNull
  public CourseWebViewContainer getRoot() {
    return rootView;
  }
}
