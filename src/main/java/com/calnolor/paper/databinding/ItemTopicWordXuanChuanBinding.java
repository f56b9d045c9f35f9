/*
 * Binds a ConstraintLayout root together with a required image view and a plain divider view. bind
 * looks up the image first and the divider second, so when both are absent the image's id is the
 * one named in the thrown exception.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemTopicWordXuanChuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View xuanChuanDivider;

  @NonNull
  public final ImageView xuanChuanImage;

  private ItemTopicWordXuanChuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull View xuanChuanDivider, @NonNull ImageView xuanChuanImage) {
    this.rootView = rootView;
    this.xuanChuanDivider = xuanChuanDivider;
    this.xuanChuanImage = xuanChuanImage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicWordXuanChuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicWordXuanChuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root. It is added to
    // parent by hand only when asked, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.kg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicWordXuanChuanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.xl;
      ImageView xuanChuanImage = ViewBindings.findChildViewById(rootView, id);
      if (xuanChuanImage == null) {
        break missingId;
      }

      id = R.id.yl;
      View xuanChuanDivider = ViewBindings.findChildViewById(rootView, id);
      if (xuanChuanDivider == null) {
        break missingId;
      }

      // The constructor takes the divider before the image, the reverse of lookup order. The cast
      // requires the layout root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemTopicWordXuanChuanBinding((ConstraintLayout) rootView, xuanChuanDivider,
          xuanChuanImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
