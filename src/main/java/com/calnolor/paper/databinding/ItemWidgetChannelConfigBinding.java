/*
 * Gives typed access to a RelativeLayout-rooted view: the root plus one ImageView and one TextView
 * found by ID. inflate builds the view tree and passes its root to bind. bind either returns an
 * instance holding all three views or throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemWidgetChannelConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself rather than a looked-up child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private ItemWidgetChannelConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetChannelConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetChannelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while still letting a non-null parent supply layout
    // params; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.Le, parent, false);
    // A true flag with a null parent cannot work here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetChannelConfigBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root that is not a RelativeLayout throws ClassCastException
    // before any child is searched.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    int id;
    // Each null result breaks out with id holding the failed ID; the image is searched first, so
    // it is the one named when both views are missing.
    missingId: {
      id = R.id.Qj;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Rj;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root fills both the rootView and contentLayout
      // slots.
      return new ItemWidgetChannelConfigBinding((RelativeLayout) rootView, contentLayout, iconImage,
          titleText);
    }
    // The numeric ID is turned into its resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
