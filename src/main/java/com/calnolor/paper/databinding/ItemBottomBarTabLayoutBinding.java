/*
 * Binds a bottom-bar tab item whose root ConstraintLayout is also exposed as the tab field, along
 * with an icon, a label, a badge image and a badge count text. Both inflate methods end in bind.
 * bind finds the four children by id in the order icon, label, badge image, badge count, and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemBottomBarTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout tab;

  private ItemBottomBarTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeIcon, @NonNull TextView badgeCount, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull ConstraintLayout tab) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeCount = badgeCount;
    this.icon = icon;
    this.label = label;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomBarTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomBarTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it by the following
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.R6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomBarTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.Ng;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // tab is the root view itself, not a looked-up child, so tab and getRoot() return the same
      // object and no id check is needed for it.
      ConstraintLayout tab = (ConstraintLayout) rootView;

      id = R.id.JB;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.KB;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.MJ;
      TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's order (badge image, badge count, icon, label, tab),
      // which differs from the lookup order. Swapping the two ImageViews, icon and badgeIcon,
      // would still compile but bind the wrong views.
      return new ItemBottomBarTabLayoutBinding((ConstraintLayout) rootView, badgeIcon, badgeCount,
          icon, label, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
