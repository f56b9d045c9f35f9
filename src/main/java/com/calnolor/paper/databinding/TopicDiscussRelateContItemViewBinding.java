/*
 * Binds one row layout, R.layout.Nl. Its root is a LinearLayout holding a view found by R.id.Fx
 * and a TextView found by R.id.SC. inflate creates the row and calls bind, which checks both ids,
 * reuses the root as itemLayout, and passes the three views and the root to the private
 * constructor.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class TopicDiscussRelateContItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever view type sits at R.id.Fx satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  /**
   * Same object as rootView, since bind casts the root rather than finding a child.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView titleText;

  private TopicDiscussRelateContItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView, @NonNull LinearLayout itemLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDiscussRelateContItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDiscussRelateContItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params when non-null. addView attaches only on request.
    View root = inflater.inflate(R.layout.Nl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDiscussRelateContItemViewBinding bind(@NonNull View rootView) {
    // Lookups run in order R.id.Fx then R.id.SC, and id holds whichever was tried last. Example:
    // with the Fx view present but no SC view, id is R.id.SC when the block breaks, and the
    // message names SC.
    int id;
    missingId: {
      id = R.id.Fx;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A non-LinearLayout root with a valid Fx view
      // throws ClassCastException before SC is ever checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.SC;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TopicDiscussRelateContItemViewBinding((LinearLayout) rootView, dividerView,
          itemLayout, titleText);
    }
    // Runs only after a break. The resource name of the failing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
