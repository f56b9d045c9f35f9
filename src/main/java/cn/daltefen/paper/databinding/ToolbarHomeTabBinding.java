package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.skin.banner.rec.ToolbarSkinLayout;

/** A view binding for a {@link ViewBinding} associated with a layout file. */
public final class ToolbarHomeTabBinding implements ViewBinding {
  /**
   * Root of the bound toolbar layout, returned by getRoot as a ToolbarSkinLayout.
   */
  @NonNull
  private ToolbarSkinLayout rootView;

  @Override
  @NonNull
  public ToolbarSkinLayout getRoot() {
    return rootView;
  }

}
