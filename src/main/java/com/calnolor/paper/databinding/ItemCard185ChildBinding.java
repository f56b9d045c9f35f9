/*
 * Wraps a layout that is just one TextView: the root is the text, so bind only casts the given
 * view, does no lookup, and fails with ClassCastException for any other view type.
 */
package com.calnolor.paper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of layout item_card185_child: its root is the text view. */
public final class ItemCard185ChildBinding implements ViewBinding {
  @NonNull
  public final TextView text;

  private ItemCard185ChildBinding(@NonNull TextView text) {
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return text;
  }

  @NonNull
  public static ItemCard185ChildBinding bind(@NonNull View rootView) {
    return new ItemCard185ChildBinding((TextView) rootView);
  }
}
