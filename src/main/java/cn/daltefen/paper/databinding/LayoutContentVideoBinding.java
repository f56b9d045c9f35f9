/*
 * Exposes the content video layout root as a plain View by returning rootView from getRoot.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutContentVideoBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
