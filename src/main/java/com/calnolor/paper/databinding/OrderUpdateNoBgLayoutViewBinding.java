/*
 * Gives typed access to layout R.layout.Si: the LinearLayout root, exposed again as contentLayout,
 * and five children, two ImageViews, two TextViews and a ProgressBar. bind finds the children by
 * ID in the order Ix, Kx, Lx, Mx, VA and returns a binding only when all are found; otherwise it
 * throws a NullPointerException naming the first missing ID. It uses the same child IDs as the
 * other OrderUpdate bindings here, differing only in the layout it inflates.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class OrderUpdateNoBgLayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private OrderUpdateNoBgLayoutViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView endIcon,
      @NonNull ImageView iconImage, @NonNull ProgressBar progressBar,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.endIcon = endIcon;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderUpdateNoBgLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderUpdateNoBgLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens in the inflater call; attachToParent with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.Si, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderUpdateNoBgLayoutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast up front, so a root of the wrong type fails before any lookup; the same reference is
      // kept as contentLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // On a missing child, control leaves the block with id set to that child's ID; for a layout
      // lacking only VA, the four earlier lookups succeed and the error names VA.
      id = R.id.Ix;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Kx;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Lx;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.Mx;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.VA;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The two ImageViews share a type and so do the two TextViews, so swapping them in this call
      // would still compile; the order must match the constructor's parameters.
      return new OrderUpdateNoBgLayoutViewBinding((LinearLayout) rootView, contentLayout, endIcon,
          iconImage, progressBar, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
