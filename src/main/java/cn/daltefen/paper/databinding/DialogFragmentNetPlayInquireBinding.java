/*
 * Implements ViewBinding for a layout whose root is a CardView, and getRoot returns the private
 * rootView field typed as CardView.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentNetPlayInquireBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
