/*
 * Inflates layout Sb or wraps a view inflated from it, finds the AdvertiseLayout with id p, and
 * exposes it with the ConstraintLayout root. contentLayout is the root itself, not a looked-up
 * child, so it and getRoot() return the same object. bind is the only path to the private
 * constructor.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.AdvertiseLayout;

import com.calnolor.paper.R;

public final class ItemItemTopicForumAdsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvertiseLayout adLayout;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  private ItemItemTopicForumAdsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvertiseLayout adLayout, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemTopicForumAdsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemTopicForumAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView attaches afterwards and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.Sb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemTopicForumAdsViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong class throws ClassCastException
      // even when p is present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The only lookup; when it returns null the block is left with id still set to p.
      id = R.id.p;
      AdvertiseLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      return new ItemItemTopicForumAdsViewBinding((ConstraintLayout) rootView, adLayout,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
