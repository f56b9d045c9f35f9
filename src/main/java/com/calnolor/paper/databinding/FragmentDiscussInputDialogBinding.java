/*
 * Binds the RelativeLayout inflated from R.layout.r3, exposed both as the private root and as
 * container, to eight required descendants: an input field, text views and image buttons. Both
 * inflate overloads end in bind. bind resolves each id in order, casts the root partway through,
 * and throws a NullPointerException naming the first missing id, so a returned binding has every
 * field non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class FragmentDiscussInputDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeButton;

  /**
   * This is the same object as rootView, because bind assigns the cast root to this field.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView atButton;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are in field order, while bind looks up views in a different order. Arguments are
   * matched to parameters only by position.
   */
  private FragmentDiscussInputDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelText, @NonNull ImageView closeButton,
      @NonNull RelativeLayout container, @NonNull TextView countText,
      @NonNull ImageView emojiButton, @NonNull EditText inputField, @NonNull ImageView atButton,
      @NonNull TextView sendText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.closeButton = closeButton;
    this.container = container;
    this.countText = countText;
    this.emojiButton = emojiButton;
    this.inputField = inputField;
    this.atButton = atButton;
    this.sendText = sendText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscussInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params because attachToRoot is false. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.r3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleText is looked up first, before the root cast below. A missing R.id.m8 is therefore
      // reported even if the root has the wrong type.
      id = R.id.m8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast sits between the first and second lookups. A wrong root type is reported before
      // any of the later seven missing views.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.U8;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.b9;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.lb;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.fG;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.gG;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.tI;
      ImageView atButton = ViewBindings.findChildViewById(rootView, id);
      if (atButton == null) {
        break missingId;
      }

      id = R.id.uI;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as container. Its other
      // arguments are in parameter order, not lookup order.
      return new FragmentDiscussInputDialogBinding((RelativeLayout) rootView, cancelText,
          closeButton, container, countText, emojiButton, inputField, atButton, sendText,
          titleText);
    }
    // The message carries the full resource name of the id that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
