/*
 * Holds an UmengCardExposureVerticalLayout as the root view and returns it from getRoot, the one
 * method ViewBinding requires.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

public final class ItemHomeCommonSmallSubjectListBinding implements ViewBinding {
  @NonNull
  private UmengCardExposureVerticalLayout rootView;

  @Override
  @NonNull
  public UmengCardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
