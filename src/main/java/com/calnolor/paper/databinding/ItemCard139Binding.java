/*
 * Binds the views of the card layout R.layout.B7, whose root is a CardExposureHorizontalLayout, to
 * typed fields. inflate builds the tree and defers to bind. bind finds eight required children by
 * id in a fixed order and fails with a NullPointerException naming the first one missing. The root
 * is stored twice, as the private rootView behind getRoot and as the public exposureLayout, so
 * both refer to one object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;

import com.calnolor.paper.R;

public final class ItemCard139Binding implements ViewBinding {
  @NonNull
  private final CardExposureHorizontalLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * The same object as rootView; bind sets it from the root, not from an id lookup.
   */
  @NonNull
  public final CardExposureHorizontalLayout exposureLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textC;

  @NonNull
  public final ImageView imageC;

  private ItemCard139Binding(@NonNull CardExposureHorizontalLayout rootView,
      @NonNull TextView titleText, @NonNull CardExposureHorizontalLayout exposureLayout,
      @NonNull ImageView image, @NonNull TextView textA, @NonNull TextView textB,
      @NonNull ImageView imageB, @NonNull LinearLayout linearLayout, @NonNull TextView textC,
      @NonNull ImageView imageC) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.exposureLayout = exposureLayout;
    this.image = image;
    this.textA = textA;
    this.textB = textB;
    this.imageB = imageB;
    this.linearLayout = linearLayout;
    this.textC = textC;
    this.imageC = imageC;
  }

  @Override
  @NonNull
  public CardExposureHorizontalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard139Binding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate(inflater, null, false): the root is not attached and gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard139Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to LayoutInflater; the parent only supplies LayoutParams.
    // Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.B7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard139Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      id = R.id.n0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root view itself is the exposure layout.
      CardExposureHorizontalLayout exposureLayout = (CardExposureHorizontalLayout) rootView;

      // By this point the root has already been cast. A root of another class therefore throws
      // ClassCastException once n0 is found, while a missing n0 is reported before the cast is
      // reached.
      id = R.id.ln;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // XK is also the id bound as titleText in ItemCard138Binding; here it fills textA, so one id
      // stands for different fields across these layouts.
      id = R.id.XK;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.NS;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = R.id.aT;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.UT;
      ImageView imageC = ViewBindings.findChildViewById(rootView, id);
      if (imageC == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; this cast cannot fail, since the same cast
      // already passed above.
      return new ItemCard139Binding((CardExposureHorizontalLayout) rootView, titleText,
          exposureLayout, image, textA, textB, imageB, linearLayout, textC, imageC);
    }
    // Reached only through a break, with id holding the first child that was not found;
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
