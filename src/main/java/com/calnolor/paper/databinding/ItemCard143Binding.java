/*
 * Binds R.layout.F7, whose root is a FrameLayout, to eleven typed child views. inflate builds the
 * view tree and defers to bind. bind searches for each child by id in a fixed order and, at the
 * first absence, throws a NullPointerException naming that id. A successful bind yields a binding
 * whose fields are final and all non-null, with the root reachable only through getRoot.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCard143Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageC;

  /**
   * Bound from tp, the id that ItemCard142Binding binds as linearLayout.
   */
  @NonNull
  public final LinearLayout linearLayoutA;

  @NonNull
  public final LinearLayout linearLayoutB;

  @NonNull
  public final TextView textA;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  private ItemCard143Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull ImageView imageA, @NonNull ImageView imageB, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageC, @NonNull LinearLayout linearLayoutA,
      @NonNull LinearLayout linearLayoutB, @NonNull TextView textA,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textB, @NonNull TextView textC) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.imageA = imageA;
    this.imageB = imageB;
    this.frameLayout = frameLayout;
    this.imageC = imageC;
    this.linearLayoutA = linearLayoutA;
    this.linearLayoutB = linearLayoutB;
    this.textA = textA;
    this.constraintLayout = constraintLayout;
    this.textB = textB;
    this.textC = textC;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard143Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard143Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.F7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard143Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      // With H0 missing, bind throws before any other child is searched; with only ny missing, ten
      // lookups succeed first.
      id = R.id.H0;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.R4;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = R.id.k5;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      // oi, Mi and tp form the same id sequence that ItemCard142Binding binds as frameLayout,
      // imageA and linearLayout.
      id = R.id.oi;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.Mi;
      ImageView imageC = ViewBindings.findChildViewById(rootView, id);
      if (imageC == null) {
        break missingId;
      }

      id = R.id.tp;
      LinearLayout linearLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutA == null) {
        break missingId;
      }

      id = R.id.Et;
      LinearLayout linearLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutB == null) {
        break missingId;
      }

      id = R.id.ky;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.ly;
      // The lookup result is assigned to ConstraintLayout, so a view of another class under ly
      // throws ClassCastException here rather than the missing-view error.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.my;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.ny;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup, so a root of another class throws
      // ClassCastException at this return.
      return new ItemCard143Binding((FrameLayout) rootView, linearLayout, imageA, imageB,
          frameLayout, imageC, linearLayoutA, linearLayoutB, textA, constraintLayout, textB, textC);
    }
    // Reached only through a break; getResourceName builds the package:type/entry name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
