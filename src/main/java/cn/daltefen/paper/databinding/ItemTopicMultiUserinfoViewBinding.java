/*
 * Binding that offers only getRoot, returning the RelativeLayout kept in rootView with that type,
 * so callers need no cast.
 */
package cn.daltefen.paper.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTopicMultiUserinfoViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
