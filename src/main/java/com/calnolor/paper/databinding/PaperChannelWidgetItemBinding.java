/*
 * Gives typed access to a LinearLayout-rooted view holding a FrameLayout, two TextViews and an
 * ImageView found by ID. inflate builds the view tree and passes its root to bind. bind looks the
 * children up in a fixed order and either returns an instance holding them all or throws a
 * NullPointerException naming the first missing ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PaperChannelWidgetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID; it is the first lookup bind makes, so its ID is the one reported if every child
   * is missing.
   */
  @NonNull
  public final FrameLayout badgeFrame;

  /**
   * Not looked up: bind stores the root here, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  private PaperChannelWidgetItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout badgeFrame, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.badgeFrame = badgeFrame;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperChannelWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperChannelWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False passed to the inflater means the parent only supplies layout params; attaching happens
    // below if requested.
    View root = inflater.inflate(R.layout.wh, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperChannelWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so a break out of the block leaves id pointing at
      // the view that was not found.
      id = R.id.G2;
      FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame == null) {
        break missingId;
      }

      // The root is cast after the first lookup, inside the block. A root that is not a
      // LinearLayout and also lacks the first child fails with the missing-ID
      // NullPointerException. A root that is not a LinearLayout but has that child fails here with
      // ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.bb;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Lh;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.bt;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root fills both the rootView and
      // contentLayout slots.
      return new PaperChannelWidgetItemBinding((LinearLayout) rootView, badgeFrame, contentLayout,
          titleText, iconImage, subtitleText);
    }
    // Runs only after a break; for example, if the title lookup fails, id still holds that ID and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
