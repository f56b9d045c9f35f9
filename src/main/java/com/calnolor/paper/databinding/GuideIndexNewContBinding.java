/*
 * Binds a layout with a HeavyFrameLayout root and three required children: a plain View, an
 * ImageView and a MaskPierceView. inflate inflates the layout and delegates to bind. bind looks
 * the children up by id in a fixed order and stops at the first one that is missing. The binding
 * is built only when all three are found; otherwise a NullPointerException reports the resource
 * name of the missing child.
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

import cn.daltefen.paper.custom.view.mask.MaskPierceView;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class GuideIndexNewContBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaskPierceView maskPierceView;

  private GuideIndexNewContBinding(@NonNull HeavyFrameLayout rootView, @NonNull View maskView,
      @NonNull ImageView imageView, @NonNull MaskPierceView maskPierceView) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.imageView = imageView;
    this.maskPierceView = maskPierceView;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideIndexNewContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideIndexNewContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the view is added to parent afterwards and only on
    // request, in which case parent must not be null.
    View root = inflater.inflate(R.layout.J5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideIndexNewContBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.Nb;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.wi;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Jt;
      MaskPierceView maskPierceView = ViewBindings.findChildViewById(rootView, id);
      if (maskPierceView == null) {
        break missingId;
      }

      // The argument order matches the constructor: mask view, image, then pierce view, all
      // cast-free except the root.
      return new GuideIndexNewContBinding((HeavyFrameLayout) rootView, maskView, imageView,
          maskPierceView);
    }
    // Lookups stop at the first failure, so id names that child. For example, if the mask view is
    // present and the image is missing, the message names the image's id and the third lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
