/*
 * Binds R.layout.gn, a layout whose only view is an ImageView, and exposes it both as the root and
 * as image, which are the same instance. Inflation goes through the three-argument inflate, which
 * then calls bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ViewSimpleImageviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ViewSimpleImageviewBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.gn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleImageviewBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed silently and leave the binding holding
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and image are one view, so no child lookup is needed.
    ImageView image = (ImageView) rootView;

    return new ViewSimpleImageviewBinding((ImageView) rootView, image);
  }
}
