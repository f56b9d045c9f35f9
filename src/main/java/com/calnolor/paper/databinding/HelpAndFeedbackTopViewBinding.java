/*
 * Binds a layout that has no child views to look up: the binding holds only its LinearLayout root,
 * exposed both through getRoot and as rootLayout. The inflate overloads inflate the layout and
 * pass it to bind, which checks for null, casts the root and builds the binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class HelpAndFeedbackTopViewBinding implements ViewBinding {

  @NonNull private final LinearLayout root;

  @NonNull public final LinearLayout rootLayout;

  private HelpAndFeedbackTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.root = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HelpAndFeedbackTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAndFeedbackTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout and not the parent; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.z5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAndFeedbackTopViewBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding whose fields are null
    // despite their annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as root; the cast fails with ClassCastException if the layout's root is not a
    // LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new HelpAndFeedbackTopViewBinding((LinearLayout) rootView, rootLayout);
  }
}
