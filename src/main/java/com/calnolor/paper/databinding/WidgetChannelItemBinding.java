/*
 * Binds layout R.layout.wn, a LinearLayout root holding a FrameLayout, two TextViews and an
 * ImageView. bind looks up h3, then takes the root itself as itemLayout, then looks up Ub, bj and
 * Dw. As a result, itemLayout and rootView refer to the same LinearLayout. Any absent id stops the
 * lookups, and bind throws with that id's resource name.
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

public final class WidgetChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Not a child: bind fills it with the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  private WidgetChannelItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout itemLayout,
      @NonNull TextView nameText, @NonNull ImageView iconImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets the root take layout params from parent,
    // while bind still receives the item's own root.
    View root = inflater.inflate(R.layout.wn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChannelItemBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id set.
    int id;
    missingId: {
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.h3);
      if (frameLayout == null) {
        id = R.id.h3;
        break missingId;
      }

      // This cast comes after the h3 lookup, so a missing h3 is reported before a non-LinearLayout
      // root causes ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.Ub);
      if (nameText == null) {
        id = R.id.Ub;
        break missingId;
      }

      // bj is looked up only after Ub is found; with both missing, the message names Ub.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.bj);
      if (iconImage == null) {
        id = R.id.bj;
        break missingId;
      }

      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.Dw);
      if (subtitleText == null) {
        id = R.id.Dw;
        break missingId;
      }

      // The root is cast again for rootView, the same object as itemLayout.
      return new WidgetChannelItemBinding((LinearLayout) rootView, frameLayout, itemLayout,
          nameText, iconImage, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
