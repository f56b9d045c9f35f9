/*
 * Binds a LinearLayout root inflated from layout V7 to typed fields for one image view and one
 * text view, and also exposes that root as layoutIcon. Both inflate overloads end in bind, which
 * looks up each required child by id and throws a NullPointerException with the resource name of
 * the first child it can't find.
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

public final class ItemCard157ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final TextView text;

  private ItemCard157ChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layoutIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.layoutIcon = layoutIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard157ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard157ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and attaching by hand lets the parent supply layout params
    // without the inflater adding the view itself. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.V7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard157ChildBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.Ul;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // layoutIcon is the root itself, so it and getRoot() return the same object. A root that is
      // not a LinearLayout fails here with ClassCastException, before the text lookup runs.
      LinearLayout layoutIcon = (LinearLayout) rootView;

      id = R.id.tO;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemCard157ChildBinding((LinearLayout) rootView, image, layoutIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
