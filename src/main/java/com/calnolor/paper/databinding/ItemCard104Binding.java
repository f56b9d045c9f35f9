/*
 * Binds layout R.layout.P6, whose root is a FrameLayout, to four required children and to the root
 * itself as container. Inflate and bind work as in the other holders here. bind checks the four
 * children in order, casts the root right after the banner lookup, and throws on the first missing
 * id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.banner2.Banner;
import cn.daltefen.paper.ui.main.adapter.holder.indicator.Indicator104View;
import cn.daltefen.paper.widget.SkinLineView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard104Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final Indicator104View indicator;

  @NonNull
  public final SkinLineView lineView;

  private ItemCard104Binding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout container, @NonNull ShapeableImageView image,
      @NonNull Indicator104View indicator, @NonNull SkinLineView lineView) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.image = image;
    this.indicator = indicator;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard104Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard104Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, so the addView below is the one place
    // where the view joins parent.
    View root = inflater.inflate(R.layout.P6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard104Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f2;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing banner is reported as a missing id, while a wrong
      // root type after a found banner raises ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.bi;
      // The id bi is typed ShapeableImageView here; if the layout puts a view of another class
      // under this id, the implicit cast fails.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.vk;
      Indicator104View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.Vq;
      SkinLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, cast again, as container, so both
      // fields refer to one FrameLayout.
      return new ItemCard104Binding((FrameLayout) rootView, banner, container, image, indicator,
          lineView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
