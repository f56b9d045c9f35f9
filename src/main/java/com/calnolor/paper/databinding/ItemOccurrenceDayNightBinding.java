/*
 * Wraps one inflated row whose root is a LinearLayout, exposing its title and top divider as typed
 * final fields. Both inflate methods end in bind, as does a caller holding an already inflated
 * view, and the private constructor only stores what bind found.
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

public final class ItemOccurrenceDayNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NormalCardTitleScaleTextView title;

  @NonNull
  public final View topDivider;

  private ItemOccurrenceDayNightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull NormalCardTitleScaleTextView title,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOccurrenceDayNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOccurrenceDayNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the new row itself; with attachToParent
    // true the row is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOccurrenceDayNightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break skips the return and leaves id holding the child that was not found.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.yx;
      NormalCardTitleScaleTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.SK;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ItemOccurrenceDayNightBinding((LinearLayout) rootView, container, title,
          topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
