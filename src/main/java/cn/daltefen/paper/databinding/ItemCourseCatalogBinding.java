/*
 * Implements the ViewBinding contract for a layout rooted at a CourseAudioCatalogViewCard, with
 * getRoot returning the stored root field as is.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.media.CourseAudioCatalogViewCard;

public final class ItemCourseCatalogBinding implements ViewBinding {
  @NonNull
  private CourseAudioCatalogViewCard rootView;

  @Override
  @NonNull
  public CourseAudioCatalogViewCard getRoot() {
    return rootView;
  }
}
