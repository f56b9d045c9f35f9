/*
 * Binds three TextViews of layout R.layout.F1 and its LinearLayout root to final fields. inflate
 * creates the tree and calls bind, which also accepts a tree inflated elsewhere. bind requires
 * R.id.Q0, R.id.t4 and R.id.Cx in that order and throws a NullPointerException naming the first
 * one missing.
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

public final class DialogDiscardTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  private DialogDiscardTipBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmText,
      @NonNull TextView titleText, @NonNull TextView cancelText) {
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
  public static DialogDiscardTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns the layout root, which bind casts to
    // LinearLayout. With true, it would return parent.
    View root = inflater.inflate(R.layout.F1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscardTipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The label shares its name with the String local below. Java keeps labels and variables in
    // separate namespaces, so both are legal.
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

      return new DialogDiscardTipBinding((LinearLayout) rootView, confirmText, titleText,
          cancelText);
    }
    // id holds the last id assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
