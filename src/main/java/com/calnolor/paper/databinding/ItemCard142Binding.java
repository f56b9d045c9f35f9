/*
 * Binds R.layout.E7, whose root is a plain FrameLayout, to eight typed child views. inflate
 * creates the tree and hands it to bind. bind looks the children up by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The private constructor runs
 * only when all eight are present, so a binding never holds a null field.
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

public final class ItemCard142Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  /**
   * Typed as plain View, so a view of any class under kU satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  private ItemCard142Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageA, @NonNull ImageView imageB, @NonNull LinearLayout linearLayout,
      @NonNull TextView textA, @NonNull TextView textB, @NonNull View dividerView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.imageA = imageA;
    this.imageB = imageB;
    this.linearLayout = linearLayout;
    this.textA = textA;
    this.textB = textB;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard142Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard142Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the parent only shapes LayoutParams. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.E7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard142Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absence; for example, with j6 missing,
      // none of the other seven ids is searched.
      id = R.id.j6;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // oi, Mi and tp are also bound in ItemCard143Binding, where they fill frameLayout, imageC
      // and linearLayoutA.
      id = R.id.oi;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.Mi;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = R.id.dm;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = R.id.tp;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.WO;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.aQ;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.kU;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight lookups pass, so a root of another
      // class throws ClassCastException at this point.
      return new ItemCard142Binding((FrameLayout) rootView, constraintLayout, frameLayout, imageA,
          imageB, linearLayout, textA, textB, dividerView);
    }
    // Reached only through a break; getResourceName turns the held id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
