/*
 * Binds a layout rooted in a FrameLayout to two ImageViews, a nested LinearLayout, a plain View, a
 * TextView and a RelativeLayout, and exposes the root a second time as container. bind looks the
 * ids up in a fixed order and throws on the first absent one, naming its resource. Both inflate
 * methods go through bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PushMessageTopBarBinding implements ViewBinding {

  private final FrameLayout root;

  public final ImageView backImage;

  public final LinearLayout titleLayout;

  public final View divider;

  public final ImageView rightImage;

  public final TextView titleText;

  /**
   * Alias of root, assigned from the cast made partway through bind.
   */
  public final FrameLayout container;

  public final RelativeLayout toolbarLayout;

  private PushMessageTopBarBinding(FrameLayout root, ImageView backImage,
      LinearLayout titleLayout, View divider, ImageView rightImage,
      TextView titleText, FrameLayout container,
      RelativeLayout toolbarLayout) {
    this.root = root;
    this.backImage = backImage;
    this.titleLayout = titleLayout;
    this.divider = divider;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.container = container;
    this.toolbarLayout = toolbarLayout;
  }

  public static PushMessageTopBarBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushMessageTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a required child view is missing.
    missingId: {
      // MessageNotificationTitleBinding binds this same id, also as an ImageView.
      id = R.id.L1;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.kp;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.Bv;
      // Only View is required here, so any widget with this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.cG;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // This id fills titleText here but subtitleText in MessageNotificationTitleBinding; both
      // expect a TextView.
      id = R.id.DI;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast after five lookups: a root that is not a FrameLayout throws ClassCastException only
      // if those five ids all resolve; otherwise the missing-view exception comes first.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.jJ;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The single container reference fills both the root and container slots.
      return new PushMessageTopBarBinding(container, backImage, titleLayout, divider,
          rightImage, titleText, container, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first id that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PushMessageTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
