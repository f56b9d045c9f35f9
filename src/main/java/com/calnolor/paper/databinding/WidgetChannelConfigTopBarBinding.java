/*
 * Gives typed access to a FrameLayout-rooted view holding an ImageView, two TextViews and a
 * RelativeLayout found by ID. inflate builds the view tree and passes its root to bind. bind looks
 * the four children up in a fixed order and either returns an instance holding them or throws a
 * NullPointerException naming the first missing ID.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class WidgetChannelConfigTopBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * Not looked up: bind stores the root here, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout contentFrame;

  private WidgetChannelConfigTopBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull RelativeLayout actionLayout, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionLayout = actionLayout;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChannelConfigTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChannelConfigTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False passed to the inflater means a non-null parent only supplies layout params; attaching,
    // if asked, is done separately below.
    View root = inflater.inflate(R.layout.Tl, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChannelConfigTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, title, subtitle, then action layout; a null result breaks out with id
    // still set to that view's ID, so only the first missing one is reported.
    missingId: {
      id = R.id.I1;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.q7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.LG;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.HH;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // The root is cast after all four lookups succeed, so a root that is not a FrameLayout fails
      // with ClassCastException only when every child was found.
      FrameLayout contentFrame = (FrameLayout) rootView;

      // The root fills both the rootView and contentFrame slots.
      return new WidgetChannelConfigTopBarBinding((FrameLayout) rootView, iconImage, titleText,
          subtitleText, actionLayout, contentFrame);
    }
    // Runs only after a break; for example, a missing subtitle leaves id at its ID, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
