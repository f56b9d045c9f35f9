/*
 * Binds three TextViews of layout R.layout.E1, looked up as R.id.Q0, R.id.t4 and R.id.Cx, plus the
 * LinearLayout root. inflate inflates without attaching, optionally adds the root to parent, then
 * calls bind. bind returns an instance only when all three views are found, and otherwise throws a
 * NullPointerException with the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogDiscardFeedbackTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this. With three TextView parameters, a swapped argument would compile and
   * silently bind one view to the wrong field.
   */
  private DialogDiscardFeedbackTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmText, @NonNull TextView titleText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscardFeedbackTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscardFeedbackTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.E1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscardFeedbackTipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break jumps past the return. For example, with R.id.Q0 found and R.id.t4 missing, id is
    // R.id.t4 when the block exits.
    missingId: {
      id = R.id.Q0;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Cx;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout root is one; otherwise a ClassCastException is
      // thrown.
      return new DialogDiscardFeedbackTipBinding((LinearLayout) rootView, confirmText, titleText,
          cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
