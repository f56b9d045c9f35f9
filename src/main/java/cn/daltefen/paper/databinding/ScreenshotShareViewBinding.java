/*
 * Exposes a LinearLayout root through ViewBinding; getRoot returns rootView typed as LinearLayout,
 * so callers need no cast.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScreenshotShareViewBinding implements ViewBinding {
  @NonNull private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
