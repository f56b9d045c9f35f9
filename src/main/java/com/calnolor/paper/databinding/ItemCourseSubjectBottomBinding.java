/*
 * Binds R.layout.kb, giving typed access to its LinearLayout root and to the single ImageView
 * under R.id.c3; bind looks that view up and throws at once if it is absent.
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
 * Binds layout R.layout.kb. The LinearLayout root holds one required ImageView.
 */
public final class ItemCourseSubjectBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  private ItemCourseSubjectBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSubjectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSubjectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent here instead of through the inflater keeps bind working on the inflated
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSubjectBottomBinding bind(@NonNull View rootView) {
    int id = R.id.c3;
    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
    if (iconImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup; a root of another type throws ClassCastException at this
    // point.
    return new ItemCourseSubjectBottomBinding((LinearLayout) rootView, iconImage);
  }
}
