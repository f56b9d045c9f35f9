/*
 * Holds a LinearLayout root in a final field set by the private constructor. getRoot returns it
 * typed as LinearLayout rather than View.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PengyouquanAttentionTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PengyouquanAttentionTitleViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
