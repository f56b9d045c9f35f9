/*
 * Binds an agreement row whose FrameLayout root holds a check box and three text views. inflate
 * builds the row and passes the root to bind. bind casts the root, looks up the four children in
 * turn, and either returns a binding or throws an exception naming the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCheckAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * Same FrameLayout as rootView, exposed publicly under this name.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView titleText;

  /**
   * Three of these parameters are plain TextViews, so their order must match the fields exactly;
   * the compiler cannot catch a swap.
   */
  private ItemCheckAgreementBinding(@NonNull FrameLayout rootView, @NonNull CheckBox agreeCheckBox,
      @NonNull FrameLayout container, @NonNull TextView detailText, @NonNull TextView linkText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.container = container;
    this.detailText = detailText;
    this.linkText = linkText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root rather than the parent, which bind needs.
    // attachToParent true therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.Ha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckAgreementBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // any lookup runs.
      FrameLayout container = (FrameLayout) rootView;
      id = R.id.b0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.R5;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.PA;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.wS;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new ItemCheckAgreementBinding((FrameLayout) rootView, agreeCheckBox, container,
          detailText, linkText, titleText);
    }
    // id is whichever of the four lookups returned null first, in the order title, check box,
    // link, detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
