/*
 * Binds a dialog layout with a HeavyLinearLayout root to two TextViews and a SkinLineView between
 * them in lookup order. Both inflate overloads end in bind, which also accepts a root inflated
 * elsewhere. bind checks the three children in turn, returns the holder when all are present, and
 * otherwise throws naming the first ID that failed.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.SkinLineView;
import cn.daltefen.paper.widget.heavy.HeavyLinearLayout;

import com.calnolor.paper.R;

public final class DialogCancelMyFollowBinding implements ViewBinding {
  /**
   * Typed as HeavyLinearLayout, so getRoot returns that type instead of a plain View.
   */
  @NonNull
  private final HeavyLinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final SkinLineView divider;

  @NonNull
  public final TextView cancelText;

  private DialogCancelMyFollowBinding(@NonNull HeavyLinearLayout rootView,
      @NonNull TextView messageText, @NonNull SkinLineView divider, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.divider = divider;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public HeavyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, when present, only supplies layout parameters, and
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.q1, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelMyFollowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.M6;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.Fx;
      // Assigning to SkinLineView casts the result, so another view class under Fx throws
      // ClassCastException rather than being treated as missing.
      SkinLineView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root must be a HeavyLinearLayout or this cast throws ClassCastException.
      return new DialogCancelMyFollowBinding((HeavyLinearLayout) rootView, messageText, divider,
          cancelText);
    }
    // If M6 and Fx resolve but XK does not, id is XK when control reaches here, and that name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
