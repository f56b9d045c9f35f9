/*
 * Binds a layout rooted in a FrameLayout to an ImageView, three TextViews, a RelativeLayout and a
 * plain View found by id, and exposes the root a second time as container. bind resolves them in a
 * fixed order and throws on the first missing one, naming its resource. Both inflate methods
 * delegate to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class MessageNotificationTitleBinding implements ViewBinding {

  private final FrameLayout root;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Same instance as root, taken from the cast inside bind.
   */
  public final FrameLayout container;

  public final RelativeLayout badgeLayout;

  public final TextView timeText;

  /**
   * Typed only as View, so any widget class with this id satisfies the lookup.
   */
  public final View divider;

  private MessageNotificationTitleBinding(FrameLayout root, ImageView iconImage,
      TextView titleText, TextView subtitleText,
      FrameLayout container, RelativeLayout badgeLayout,
      TextView timeText, View divider) {
    this.root = root;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.badgeLayout = badgeLayout;
    this.timeText = timeText;
    this.divider = divider;
  }

  public static MessageNotificationTitleBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ii, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNotificationTitleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a required child view is missing.
    missingId: {
      // This id, like DI and jJ below, is also looked up by PushMessageTopBarBinding under
      // different field names.
      id = R.id.L1;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ft;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.DI;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast between lookups, so a non-FrameLayout root passes the first three checks
      // and then throws ClassCastException. id is not updated here because this step cannot miss.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.jJ;
      RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.IN;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.lS;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reaching this return means all six lookups found views; the error path below runs only
      // through a break.
      return new MessageNotificationTitleBinding(container, iconImage, titleText,
          subtitleText, container, badgeLayout, timeText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MessageNotificationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
