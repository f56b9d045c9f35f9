/*
 * Binds an R.layout.yl layout whose root is itself an ImageView, so there are no children to look
 * up and shadowImage is the same view as the root.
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

public final class SkinTabShadowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView shadowImage;

  private SkinTabShadowBinding(@NonNull ImageView rootView, @NonNull ImageView shadowImage) {
    this.rootView = rootView;
    this.shadowImage = shadowImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinTabShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinTabShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinTabShadowBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before the cast; a root that is not an
    // ImageView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shadowImage and rootView are one object, so changes through either reference affect the same
    // view.
    ImageView shadowImage = (ImageView) rootView;
    return new SkinTabShadowBinding((ImageView) rootView, shadowImage);
  }
}
