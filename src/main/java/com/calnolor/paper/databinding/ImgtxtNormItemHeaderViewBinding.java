/*
 * Binds a small LinearLayout-rooted layout whose only required child is one divider view. With
 * just one lookup, bind checks it inline instead of using a labeled block. It throws with the
 * resource name when the child is absent and otherwise wraps the root and divider in a new holder.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ImgtxtNormItemHeaderViewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final View dividerView;

  private ImgtxtNormItemHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and the root is attached separately
    // below when asked.
    View root = inflater.inflate(R.layout.b6, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemHeaderViewBinding bind(@NonNull View rootView) {
    int id = R.id.n;
    View dividerView = ViewBindings.findChildViewById(rootView, id);
    if (dividerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException even though the
    // divider was found.
    return new ImgtxtNormItemHeaderViewBinding((LinearLayout) rootView, dividerView);
  }
}
