/*
 * Binds a card whose root FrameLayout, also exposed as frame, holds a title, two LinearLayouts and
 * a TagFlowLayout from the flowlayout library. Both inflate methods lead to bind. bind casts the
 * root first, then looks up the title, first layout, second layout and tag layout in that order.
 * The first missing view ends the labeled block, and its id's resource name goes into the
 * NullPointerException.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemDislikeFunctionCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TagFlowLayout tagLayout;

  private ItemDislikeFunctionCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull FrameLayout frame,
      @NonNull LinearLayout secondLayout, @NonNull TextView title,
      @NonNull TagFlowLayout tagLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.frame = frame;
    this.secondLayout = secondLayout;
    this.title = title;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDislikeFunctionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDislikeFunctionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.rb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDislikeFunctionCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when children are missing. frame and getRoot() return the same object.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.Pa;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Qa;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.Ra;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.Sa;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // firstLayout and secondLayout are both LinearLayouts, so swapping them here would compile
      // but bind each field to the other view. The arguments follow the constructor's order, not
      // the lookup order.
      return new ItemDislikeFunctionCardViewBinding((FrameLayout) rootView, firstLayout, frame,
          secondLayout, title, tagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
