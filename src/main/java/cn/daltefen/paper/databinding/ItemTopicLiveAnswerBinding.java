/*
 * Binding whose root is a single TextView, returned by getRoot with that type so that callers need
 * no cast.
 */
package cn.daltefen.paper.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTopicLiveAnswerBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
