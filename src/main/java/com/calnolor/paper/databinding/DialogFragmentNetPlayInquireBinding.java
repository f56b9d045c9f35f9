/*
 * Gathers the views of R.layout.N1, whose root is a CardView, into a holder exposing six typed
 * children, among them a CheckBox and two SongYaTextView fields. inflate creates the tree and
 * passes its root to bind, which looks up K5, S5, Xr, gs, iv and XG below it in that order.
 * Finding all six leads to the private constructor; the first absent id stops the search and is
 * named in a NullPointerException.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class DialogFragmentNetPlayInquireBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final SongYaTextView cancelText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SongYaTextView confirmText;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView titleText;

  private DialogFragmentNetPlayInquireBinding(@NonNull CardView rootView,
      @NonNull FrameLayout buttonFrame, @NonNull SongYaTextView cancelText,
      @NonNull CheckBox checkBox, @NonNull SongYaTextView confirmText,
      @NonNull LinearLayout optionLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonFrame = buttonFrame;
    this.cancelText = cancelText;
    this.checkBox = checkBox;
    this.confirmText = confirmText;
    this.optionLayout = optionLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNetPlayInquireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNetPlayInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout parameters; with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.N1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNetPlayInquireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.K5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.S5;
      // The CheckBox type is enforced only by the cast on assignment, so a differently typed view
      // under S5 raises ClassCastException, not the missing-view error.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.Xr;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.gs;
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.iv;
      // confirmText and cancelText share the type SongYaTextView and differ only in their ids, iv
      // and XG, so swapping the ids would swap the fields without any error.
      SongYaTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.XG;
      SongYaTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Casts the root to CardView, which throws ClassCastException for any other root type.
      return new DialogFragmentNetPlayInquireBinding((CardView) rootView, buttonFrame, cancelText,
          checkBox, confirmText, optionLayout, titleText);
    }
    // Example: if Xr is missing, K5 and S5 were already found, the block exits, and the message
    // names Xr's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
