/*
 * Binds a layout with a RelativeLayout root. getRoot returns it as RelativeLayout, so callers can
 * use its layout-specific methods without casting from View.
 */
package cn.daltefen.paper.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PaperViewCourseLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PaperViewCourseLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
