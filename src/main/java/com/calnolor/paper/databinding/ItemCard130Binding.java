/*
 * Binds layout R.layout.r7, whose FrameLayout root stacks a banner, a background image and a floor
 * cover image. inflate creates the tree and hands it to bind. bind searches the three children in
 * the order f2, bh, Sm and builds the binding only if all three exist. If any is missing, it
 * throws a NullPointerException naming the first missing id. The root's type is checked only by
 * the final cast.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.banner2.Banner;

import com.calnolor.paper.R;

public final class ItemCard130Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner floorBanner;

  @NonNull
  public final ImageView picBg;

  @NonNull
  public final ImageView picFloorCover;

  private ItemCard130Binding(@NonNull FrameLayout rootView, @NonNull Banner floorBanner,
      @NonNull ImageView picBg, @NonNull ImageView picFloorCover) {
    this.rootView = rootView;
    this.floorBanner = floorBanner;
    this.picBg = picBg;
    this.picFloorCover = picFloorCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard130Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. A true attachToParent then adds the root with addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.r7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard130Binding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, a break leaves it pointing at the view that was
    // not found. If only Sm is missing, the message names Sm.
    missingId: {
      id = R.id.f2;
      Banner floorBanner = ViewBindings.findChildViewById(rootView, id);
      if (floorBanner == null) {
        break missingId;
      }

      id = R.id.bh;
      ImageView picBg = ViewBindings.findChildViewById(rootView, id);
      if (picBg == null) {
        break missingId;
      }

      id = R.id.Sm;
      ImageView picFloorCover = ViewBindings.findChildViewById(rootView, id);
      if (picFloorCover == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a non-FrameLayout root
      // throws ClassCastException at this point.
      return new ItemCard130Binding((FrameLayout) rootView, floorBanner, picBg, picFloorCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCard130Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored until it is added to a
    // container.
    return inflate(inflater, null, false);
  }
}
