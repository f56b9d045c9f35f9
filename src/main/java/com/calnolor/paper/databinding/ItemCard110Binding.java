/*
 * Binds a LinearLayout root to four text views and one image view, looked up in the order R.id.n7,
 * R.id.Dw, R.id.cy, R.id.NA, R.id.OA. The constructor is private, so instances come only from
 * bind, called directly or through inflate100 and inflate. Every field is final and non-null once
 * built.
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

import com.calnolor.paper.R;

public final class ItemCard110Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Holds the same reference as rootView. It is public, while rootView is reached through getRoot.
   */
  @NonNull
  public final LinearLayout container;

  private ItemCard110Binding(@NonNull LinearLayout rootView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull ImageView imageView,
      @NonNull TextView fourthTextView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.imageView = imageView;
    this.fourthTextView = fourthTextView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard110Binding inflate100(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the returned root has no parent and the caller must add it.
    // When it is true, parent must not be null.
    View root = inflater.inflate(R.layout.X6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard110Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent to resolve its layout attributes against.
    return inflate100(inflater, null, false);
  }

  @NonNull
  public static ItemCard110Binding bind(@NonNull View rootView) {
    int id;
    // All five lookups share one exit. If R.id.cy is the first missing id, the two views already
    // found are discarded and the message names R.id.cy.
    missingId: {
      id = R.id.n7;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.Dw;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.cy;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.NA;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.OA;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new ItemCard110Binding((LinearLayout) rootView, firstTextView, secondTextView, thirdTextView,
          imageView, fourthTextView, container);
    }
    // The NullPointerException carries the resource name rather than the raw integer, to identify
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
