/*
 * Binds R.layout.ib, a LinearLayout root with two required descendants, which bind looks up in the
 * order R.id.F7 then R.id.vb. inflate builds the tree and forwards it to bind, so both entry
 * points share the same checks.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds layout R.layout.ib with a LinearLayout root. contentLayout is a child found by id, not the
 * root.
 */
public final class ItemCourseCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView emptyImage;

  private ItemCourseCommentEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView emptyImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyImage = emptyImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand so bind gets the root rather than parent; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.ib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentEmptyBinding bind(@NonNull View rootView) {
    int id;
    // If R.id.F7 is missing, the block exits with id still R.id.F7 and R.id.vb is never looked up.
    missingId: {
      id = R.id.F7;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.vb;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      return new ItemCourseCommentEmptyBinding((LinearLayout) rootView, contentLayout, emptyImage);
    }
    // Resolves id to its package:type/entry name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
