/*
 * Binds a ConstraintLayout item with a ShapeTextView and a TextView, and exposes the root twice,
 * through getRoot and as constraintLayout. inflate loads the layout and defers to bind. bind fails
 * with a NullPointerException naming the first required child it cannot find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.calnolor.paper.R;

public final class ItemVerticalVideoAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private ItemVerticalVideoAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView actionButton, @NonNull TextView adText,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.adText = adText;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.qg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalVideoAdBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if both children exist. constraintLayout and rootView end up as
      // the same object.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // id is set before each search so that a break leaves it holding the id of the child that
      // was not found. If actionButton is present but adText is not, the message names adText's
      // id.
      id = R.id.RN;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.SN;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      return new ItemVerticalVideoAdBinding((ConstraintLayout) rootView, actionButton, adText,
          constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
