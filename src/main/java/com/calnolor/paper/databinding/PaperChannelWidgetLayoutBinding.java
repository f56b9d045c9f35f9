/*
 * Gives typed access to a FrameLayout-rooted view holding a TextView, an ImageView, a ListView and
 * a LinearLayout found by ID. inflate builds the view tree and passes its root to bind. bind looks
 * the four children up in a fixed order and either returns an instance holding them or throws a
 * NullPointerException naming the first missing ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PaperChannelWidgetLayoutBinding implements ViewBinding {
  /**
   * Set from the root passed to bind; no other field in this class holds the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout footerLayout;

  private PaperChannelWidgetLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull ListView listView,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.listView = listView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperChannelWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperChannelWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False passed to the inflater means a non-null parent only supplies layout params; attaching,
    // if asked, is done separately below.
    View root = inflater.inflate(R.layout.xh, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperChannelWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, image, list, footer; a null result breaks out with id set to that view's
    // ID, so only the first missing one in this order is reported.
    missingId: {
      id = R.id.N4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.p7;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.qo;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.Qu;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // FrameLayout fails with ClassCastException only when all four children were found.
      return new PaperChannelWidgetLayoutBinding((FrameLayout) rootView, titleText, iconImage,
          listView, footerLayout);
    }
    // Runs only after a break, turning the failed numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
