/*
 * Binds a FrameLayout-rooted layout with three ImageViews. inflate builds the tree from
 * R.layout.Xd and defers to bind, which looks up each ImageView by id and returns a binding only
 * if all three exist. Otherwise it throws naming the first id that is absent.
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

public final class ItemPlayPipControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * All three parameters are ImageViews matched by position to bind's call. Swapping two compiles
   * yet puts views in the wrong fields, and the fields are declared in a different order from
   * these parameters.
   */
  private ItemPlayPipControlBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayPipControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayPipControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams for the root only. Attaching is done separately below, so
    // the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.Xd, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayPipControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // Lookups run firstImage, secondImage, thirdImage. The first absent view stops the sequence,
    // and its id is the one reported.
    missingId: {
      id = R.id.fn;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // R.id.gn is shared with ItemPlayControlBinding's secondImage. Each lookup is scoped to this
      // binding's rootView, so the two layouts do not interfere.
      id = R.id.gn;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Qn;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The cast runs only once all three ImageViews were found.
      return new ItemPlayPipControlBinding((FrameLayout) rootView, firstImage, secondImage,
          thirdImage);
    }
    // getResourceName turns the remaining id into a full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
