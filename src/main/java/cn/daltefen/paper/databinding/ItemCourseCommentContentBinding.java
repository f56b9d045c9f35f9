package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for a {@link ViewBinding} associated with a layout file. */
public final class ItemCourseCommentContentBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
