/*
 * Binds a FrameLayout-rooted timeline layout to six children: two plain Views, a LinearLayout, a
 * RecyclerView, an ImageView and a scaling title text view. Inflation always goes through bind,
 * which checks the children in a fixed order. bind builds the binding only when all six are
 * present; otherwise it throws a NullPointerException naming the first missing id. The lookup ids
 * are the same ones TimeLineViewShareBinding uses, but this class differs in its root type and in
 * the text view class expected under R.id.HK.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.NormalBigCardTitleScaleTextView;

import com.calnolor.paper.R;

public final class TimeLineViewExtendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout timelineLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NormalBigCardTitleScaleTextView titleText;

  @NonNull
  public final View bottomDivider;

  private TimeLineViewExtendBinding(@NonNull FrameLayout rootView, @NonNull View topDivider,
      @NonNull LinearLayout timelineLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView iconImage, @NonNull NormalBigCardTitleScaleTextView titleText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.timelineLayout = timelineLayout;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineViewExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineViewExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the new root. addView does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineViewExtendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order n3, QE, FK, GK, HK, GM. For example, if n3 through GK exist but
      // HK does not, id stays at R.id.HK and GM is never checked.
      id = R.id.n3;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.QE;
      LinearLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineLayout == null) {
        break missingId;
      }

      id = R.id.FK;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.GK;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.HK;
      // A view under this id must be a NormalBigCardTitleScaleTextView. Any other class fails the
      // assignment cast with ClassCastException.
      NormalBigCardTitleScaleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.GM;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast only at the end, so a wrongly typed root that has all six children throws
      // ClassCastException here.
      return new TimeLineViewExtendBinding((FrameLayout) rootView, topDivider, timelineLayout,
          recyclerView, iconImage, titleText, bottomDivider);
    }
    // Reached only through a break, so id is always the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
