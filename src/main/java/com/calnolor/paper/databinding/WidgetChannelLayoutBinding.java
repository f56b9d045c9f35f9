/*
 * Gives typed access to layout R.layout.xn: a LinearLayout root with a title TextView, an icon
 * ImageView, a ListView and an inner LinearLayout. bind looks up z5, l8, ur and py in that order
 * and builds the binding only when all four exist. The first missing id ends the lookups and is
 * reported by name in a NullPointerException.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class WidgetChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ListView listView;

  /**
   * A child found under py, not the root, so it is a different object from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private WidgetChannelLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull ListView listView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.listView = listView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root. When attachToParent is true, parent must be
    // non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.xn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChannelLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id set.
    int id;
    missingId: {
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.z5);
      if (titleText == null) {
        id = R.id.z5;
        break missingId;
      }

      ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.l8);
      if (iconImage == null) {
        id = R.id.l8;
        break missingId;
      }

      // If the view under ur is not a ListView, the assignment throws ClassCastException rather
      // than reporting a missing view.
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.ur);
      if (listView == null) {
        id = R.id.ur;
        break missingId;
      }

      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.py);
      if (contentLayout == null) {
        id = R.id.py;
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new WidgetChannelLayoutBinding((LinearLayout) rootView, titleText, iconImage, listView,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
