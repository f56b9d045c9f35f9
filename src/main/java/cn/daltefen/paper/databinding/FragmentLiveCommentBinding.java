/*
 * Binding for a LinearLayout root with no child views; bind only casts the given view and wraps
 * it.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentLiveCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentLiveCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCommentBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException; no ids are looked up, so
    // nothing else can fail.
    return new FragmentLiveCommentBinding((LinearLayout) rootView);
  }
}
