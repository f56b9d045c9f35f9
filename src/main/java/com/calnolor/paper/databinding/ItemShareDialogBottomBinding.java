/*
 * Binds a share dialog's bottom layout rooted in a LinearLayout to typed references for an icon, a
 * container, a title text, a PagerIndicatorLayout, a BetterViewPager and a ConstraintLayout bottom
 * bar. inflate creates the layout and hands its root to bind. bind looks up the six children in
 * order and builds an instance only when all are found; otherwise it throws with the name of the
 * first missing one.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.widget.PagerIndicatorLayout;
import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import com.calnolor.paper.R;

public final class ItemShareDialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PagerIndicatorLayout indicator;

  @NonNull
  public final BetterViewPager viewPager;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the field order, which differs from bind's lookup order. The constructor
   * call at the end of bind maps them by position.
   */
  private ItemShareDialogBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull LinearLayout container, @NonNull ImageView icon,
      @NonNull PagerIndicatorLayout indicator, @NonNull BetterViewPager viewPager,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.icon = icon;
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root picks up parent's layout params but is attached only through the addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.af, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDialogBottomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup first sets id, so a break leaves the id of the first absent view. With icon,
    // container and title present but no indicator, the message names the indicator's resource.
    missingId: {
      id = R.id.F1;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.G1;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.qu;
      PagerIndicatorLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ru;
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.FG;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemShareDialogBottomBinding((LinearLayout) rootView, bottomBar, container, icon,
          indicator, viewPager, titleText);
    }
    // getResourceName resolves the numeric id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
