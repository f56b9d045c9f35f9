/*
 * Wraps a layout whose LinearLayout root holds a single required TextView, and exposes that text
 * view and the root as final fields. The inflate overloads create the root and hand it to bind,
 * which looks up the one child and throws if it is missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemMorningEveningCalendarPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind reuses the root rather than finding it by ID.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView dateText;

  private ItemMorningEveningCalendarPaperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningEveningCalendarPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningEveningCalendarPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view detached and adds it by hand, so the returned view is the layout root;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.xc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningEveningCalendarPaperBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // With only one lookup, a failure here always reports R.id.n4.
      id = R.id.n4;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after dateText has been
      // found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new ItemMorningEveningCalendarPaperBinding(containerLayout, dateText,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
