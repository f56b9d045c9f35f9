/*
 * Wraps a banner item whose ConstraintLayout root contains two required ImageViews. inflate builds
 * the tree detached, optionally adds it to the parent, and passes it to bind. bind looks up both
 * images in order and either returns the holder or throws a NullPointerException naming the first
 * missing id.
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

/**
 * Binding for layout R.layout.Fb. The container field is the root itself, not a separate child.
 */
public final class ItemHomeRecBroadcastBannerItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView secondImage;

  private ItemHomeRecBroadcastBannerItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image,
      @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecBroadcastBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecBroadcastBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.Fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecBroadcastBannerItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.k;
      // If this view exists but is not an ImageView, the typed assignment throws
      // ClassCastException rather than reaching the break.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.B4;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The cast comes only after both images are found, so a non-ConstraintLayout root with a
      // missing image still reports the missing id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemHomeRecBroadcastBannerItemViewBinding((ConstraintLayout) rootView, container,
          image, secondImage);
    }
    // Only reached through a break, so id is the value assigned just before the lookup that
    // returned null, for example R.id.B4 when the first image exists but the second does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
