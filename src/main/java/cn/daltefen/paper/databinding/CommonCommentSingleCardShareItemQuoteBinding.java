/*
 * Holds a RelativeLayout root view and returns it from getRoot, the single ViewBinding method this
 * class implements.
 */
package cn.daltefen.paper.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonCommentSingleCardShareItemQuoteBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
