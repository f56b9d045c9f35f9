/*
 * Binds a LinearLayout-rooted item layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up two ImageViews and two TextViews by id and wraps them, with the
 * root, in one object of final fields. The lookups run in a fixed order inside a labeled block.
 * The first null result jumps out of the block, and that view's id becomes the message of a
 * NullPointerException, so a returned binding holds no null child.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCard177Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ItemCard177Binding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
                             @NonNull ImageView iconImage, @NonNull TextView titleText,
                             @NonNull TextView subtitleText, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.container = container;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard177Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard177Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent with attach set to false, so parent shapes its layout
    // params without the view being added. The add is done by hand below, which keeps the returned
    // view the inflated root and not parent.
    View root = inflater.inflate(R.layout.x8, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument inflate passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard177Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first view
    // that was not found. Views after it are not searched.
    missingId: {
      id = R.id.ci;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. Assigning its generic result to ImageView throws ClassCastException if the matched
      // view is of another class.
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.di;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.zL;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.AL;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // container is the root itself, not a child, so container and getRoot() return the same
      // LinearLayout. A root of another class fails this cast with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemCard177Binding((LinearLayout) rootView, coverImage, iconImage, titleText,
          subtitleText, container);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
