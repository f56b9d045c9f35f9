/*
 * Binds a HeavyFrameLayout item holding a Banner and two ImageViews. inflate builds the tree, and
 * bind finds the Banner and the two images by id, returning them with the root or throwing a
 * NullPointerException that names the first missing id. contentLayout is the root itself, so it
 * and getRoot() return the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.banner2.Banner;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class ItemCard185Binding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HeavyFrameLayout contentLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  private ItemCard185Binding(@NonNull HeavyFrameLayout rootView,
                             @NonNull Banner banner,
                             @NonNull HeavyFrameLayout contentLayout, @NonNull ImageView leftImage,
                             @NonNull ImageView rightImage) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard185Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard185Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only. A true attachToParent adds the view here, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.F8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard185Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f2;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root is cast between the Banner lookup and the image lookups. A missing Banner is
      // reported first, but with the Banner present, a root of another class raises
      // ClassCastException before the images are checked.
      HeavyFrameLayout contentLayout = (HeavyFrameLayout) rootView;

      id = R.id.bh;
      // leftImage and rightImage are both ImageView, so swapping their ids would compile and would
      // change only which view each field points to.
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.Sm;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The constructor takes banner before contentLayout, and the root is passed twice, as
      // rootView and again as contentLayout.
      return new ItemCard185Binding((HeavyFrameLayout) rootView, banner, contentLayout, leftImage,
          rightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
