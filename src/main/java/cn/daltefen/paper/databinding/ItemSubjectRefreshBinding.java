/*
 * Binds the item_subject_refresh layout, whose FrameLayout root has no child views to look up.
 * inflate builds the tree and calls bind, which only checks the root, casts it and wraps it.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemSubjectRefreshBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemSubjectRefreshBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectRefreshBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation; a root that is not a
    // FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSubjectRefreshBinding((FrameLayout) rootView);
  }
}
