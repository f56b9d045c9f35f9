/*
 * Binds a LinearLayout root with a CheckBox and two TextViews, all found by id in bind. Lookups
 * run with the check box first, then the two texts. The first lookup that returns null ends the
 * block and produces an exception naming that id; otherwise the constructor stores all three
 * views.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemFollowGuideByDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView messageText;

  /**
   * The two TextView parameters share a type, so swapping confirmText and messageText compiles and
   * silently exchanges them.
   */
  private ItemFollowGuideByDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView confirmText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.confirmText = confirmText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowGuideByDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowGuideByDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.vb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowGuideByDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.J5;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.Io;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.Dw;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ItemFollowGuideByDialogBinding((LinearLayout) rootView, checkBox, confirmText,
          messageText);
    }
    // Reached only by a break; getResourceName turns the failed id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
