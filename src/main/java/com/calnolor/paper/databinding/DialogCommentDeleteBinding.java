/*
 * Binds a dialog layout with a LinearLayout root to two TextView children. Either inflate overload
 * ends in bind, and bind also accepts a root inflated elsewhere. It looks up both children and
 * returns a holder only when both exist; otherwise it throws with the name of the first one
 * missing.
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

/**
 * The constructor is private, so instances come only from bind.
 */
public final class DialogCommentDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView cancelText;

  private DialogCommentDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteText,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, when given, only decides layout parameters.
    View root = inflater.inflate(R.layout.v1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentDeleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.t4;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.Cx;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogCommentDeleteBinding((LinearLayout) rootView, deleteText, cancelText);
    }
    // If t4 is found and Cx is not, id is Cx here and the exception message carries its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
