/*
 * Binds a FrameLayout row with three TextViews found by id (titleText, leftText and rightText),
 * plus the root itself exposed as frame. inflate creates the tree and calls bind, which resolves
 * the views in order and throws a NullPointerException naming the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemComplainTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Same FrameLayout that getRoot returns, because bind passes the root for both arguments.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  private ItemComplainTopBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull FrameLayout frame, @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.frame = frame;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gM;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // frame is taken from the root rather than looked up, so id stays at R.id.gM until the next
      // lookup. A root that is not a FrameLayout fails this cast with ClassCastException.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.NM;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.PM;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new ItemComplainTopBinding((FrameLayout) rootView, titleText, frame, leftText,
          rightText);
    }
    // Reached only by break. With gM and NM present but PM missing, id equals R.id.PM and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
