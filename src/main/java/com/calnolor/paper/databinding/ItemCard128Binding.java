/*
 * Binds layout R.layout.p7, a LinearLayout root that holds a shaped user image, several text views
 * and two image views. bind first casts the root, which also serves as llContent. It then looks up
 * seven children in a fixed order. The first absent child ends bind with a NullPointerException
 * built from that id's resource name. Every field is final and set only when the whole sequence
 * succeeds, so callers never receive a partly filled binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard128Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, identical to rootView, assigned by cast in bind.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeableImageView picUserLogo;

  @NonNull
  public final TextView textViewLeft;

  @NonNull
  public final TextView textViewMiddle;

  @NonNull
  public final TextView textViewRight;

  @NonNull
  public final ImageView xImageViewLeft;

  @NonNull
  public final TextView xTextViewLeft;

  @NonNull
  public final ImageView xZaImageViewLeft;

  private ItemCard128Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull ShapeableImageView picUserLogo, @NonNull TextView textViewLeft,
      @NonNull TextView textViewMiddle, @NonNull TextView textViewRight,
      @NonNull ImageView xImageViewLeft, @NonNull TextView xTextViewLeft,
      @NonNull ImageView xZaImageViewLeft) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.picUserLogo = picUserLogo;
    this.textViewLeft = textViewLeft;
    this.textViewMiddle = textViewMiddle;
    this.textViewRight = textViewRight;
    this.xImageViewLeft = xImageViewLeft;
    this.xTextViewLeft = xTextViewLeft;
    this.xZaImageViewLeft = xZaImageViewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard128Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to produce fitting layout params. Attaching is a separate
    // addView step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.p7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard128Binding bind(@NonNull View rootView) {
    // Cast happens before the labeled block, so a root of the wrong type throws ClassCastException
    // before any of the seven searches.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    // Lookup order is bi, XK, pL, NS, US, zT, TT. If both NS and TT are missing, only NS is
    // reported, because the first break skips the remaining searches.
    missingId: {
      // The same id names appear in other bindings here, for example bi and XK. Each search covers
      // only this root's subtree, so the name resolves to whichever view carries it in this
      // layout.
      id = R.id.bi;
      ShapeableImageView picUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (picUserLogo == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView textViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeft == null) {
        break missingId;
      }

      id = R.id.pL;
      TextView textViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMiddle == null) {
        break missingId;
      }

      id = R.id.NS;
      TextView textViewRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewRight == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView xImageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (xImageViewLeft == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView xTextViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (xTextViewLeft == null) {
        break missingId;
      }

      id = R.id.TT;
      ImageView xZaImageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (xZaImageViewLeft == null) {
        break missingId;
      }

      return new ItemCard128Binding((LinearLayout) rootView, llContent, picUserLogo, textViewLeft,
          textViewMiddle, textViewRight, xImageViewLeft, xTextViewLeft, xZaImageViewLeft);
    }
    // The message is built from the last id assigned, which is exactly the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCard128Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unparented. Its layout_* attributes take effect only once a container adds
    // it.
    return inflate(inflater, null, false);
  }
}
