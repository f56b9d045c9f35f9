/*
 * Binds a banner card whose root is a FrameLayout with a single ImageView child. The inflate
 * overloads inflate the layout and pass its root to bind, which finds the image by id or throws.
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

import com.calnolor.paper.R;

public final class ItemCardPyqRecommendBanner2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  private ItemCardPyqRecommendBanner2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPyqRecommendBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPyqRecommendBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the returned root the banner's own FrameLayout rather than
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.na, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPyqRecommendBanner2Binding bind(@NonNull View rootView) {
    // With only one child there is nothing to fall through to, so the missing-view exception is
    // thrown inline rather than through a labelled block.
    int id = R.id.vB;
    ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
    if (bannerImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast after the image lookup, so a missing image is reported before a root of the
    // wrong type.
    return new ItemCardPyqRecommendBanner2Binding((FrameLayout) rootView, bannerImage);
  }
}
