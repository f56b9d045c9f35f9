/*
 * Binds a day row whose LinearLayout root holds a NormalCardTitleScaleTextView and a plain view.
 * inflate creates the layout and calls bind, which casts the root first and then finds R.id.yx and
 * R.id.SK. It builds the binding with the root stored both as rootView and as linearLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.calnolor.paper.R;

public final class ItemOccurrenceDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NormalCardTitleScaleTextView titleTextView;

  @NonNull
  public final View view;

  private ItemOccurrenceDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull NormalCardTitleScaleTextView titleTextView, @NonNull View view) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.titleTextView = titleTextView;
    this.view = view;
  }

  public static ItemOccurrenceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOccurrenceDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails with ClassCastException before a
      // missing child could be reported.
      LinearLayout linearLayout = (LinearLayout) rootView;
      id = R.id.yx;
      // The share variant of this binding uses the same ID with a different text view class. If
      // this layout held a view of another class under yx, this assignment would throw
      // ClassCastException.
      NormalCardTitleScaleTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.SK;
      // Only the presence of SK matters; it is kept as a plain View.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemOccurrenceDayBinding((LinearLayout) rootView, linearLayout, titleTextView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOccurrenceDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
