/*
 * Binds a ConstraintLayout item that shows a ShapeableImageView cover, a PodcastPlayIconView and a
 * duration TextView. inflate builds the layout, and bind looks up the three children by id in that
 * order. bind returns them with the root or throws a NullPointerException that names the first
 * missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.PodcastPlayIconView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard181ChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final PodcastPlayIconView playIcon;

  @NonNull
  public final TextView durationText;

  private ItemCard181ChildBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ShapeableImageView coverImage,
                                  @NonNull PodcastPlayIconView playIcon,
                                  @NonNull TextView durationText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard181ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard181ChildBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view the inflated root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.B8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard181ChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dm;
      // The generic result is checked by a cast on assignment. A view with this id of any class
      // other than ShapeableImageView therefore throws ClassCastException rather than being
      // reported as missing.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.kz;
      // The ids R.id.dm and R.id.kz are also used for the cover and the play icon in
      // ItemCard182ChildBinding.
      PodcastPlayIconView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.oR;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The root is cast after the three lookups, so a missing child is reported before a wrong
      // root class is noticed.
      return new ItemCard181ChildBinding((ConstraintLayout) rootView, coverImage, playIcon,
          durationText);
    }
    // id here is the lookup that failed, and its resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
