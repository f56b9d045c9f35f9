/*
 * Exposes a RelativeLayout root through ViewBinding; getRoot returns the rootView field, its only
 * stored view.
 */
package cn.daltefen.paper.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPinnedLetterBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
