/*
 * A ViewBinding holding a FrameLayout root; getRoot simply returns the rootView field with that
 * concrete type.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemLiveMoreBinding implements ViewBinding {

  @NonNull private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
