/*
 * Holds typed references to eleven views inside a FrameLayout-rooted layout: four linear rows, two
 * images, a count text, a praise view and two dividers. inflate creates the layout and passes its
 * root to bind. ItemPyqCard73Binding.bind also calls bind directly on the included view it finds,
 * so this file's checks run as part of that outer bind. bind resolves each view in a fixed order
 * and builds the holder only when all are present.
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

import cn.daltefen.paper.ui.base.praise.pengyouquan.PostPraisePengYouQuanBigView;

import com.calnolor.paper.R;

public final class ItemPyqCardBottomBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a layout whose root is not a FrameLayout fails with
   * ClassCastException, but only after all eleven lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView countText;

  /**
   * Its type comes from the layout, and findChildViewById's generic return is assigned here
   * without a check, so a different class at this id throws ClassCastException.
   */
  @NonNull
  public final PostPraisePengYouQuanBigView praiseView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout repostLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Reached only from bind once every lookup is non-null.
   */
  private ItemPyqCardBottomBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout topLayout,
      @NonNull ImageView iconImage, @NonNull TextView countText,
      @NonNull PostPraisePengYouQuanBigView praiseView, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout repostLayout,
      @NonNull LinearLayout moreLayout, @NonNull ImageView arrowImage, @NonNull View dividerTop,
      @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.iconImage = iconImage;
    this.countText = countText;
    this.praiseView = praiseView;
    this.shareLayout = shareLayout;
    this.commentLayout = commentLayout;
    this.repostLayout = repostLayout;
    this.moreLayout = moreLayout;
    this.arrowImage = arrowImage;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout params, and the
    // caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPyqCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view parent-typed layout params while
    // leaving it unattached; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.ye, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCardBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id holds each lookup's id before the search, so at a break it names the absent view; the
      // views found earlier are dropped.
      id = R.id.v7;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.C7;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.L7;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.M7;
      PostPraisePengYouQuanBigView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.Rb;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.Sb;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.xk;
      LinearLayout repostLayout = ViewBindings.findChildViewById(rootView, id);
      if (repostLayout == null) {
        break missingId;
      }

      id = R.id.cz;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.dz;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.DV;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.EV;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The root cast runs last here, so a wrong root type surfaces only after every child has
      // been found.
      return new ItemPyqCardBottomBinding((FrameLayout) rootView, topLayout, iconImage, countText,
          praiseView, shareLayout, commentLayout, repostLayout, moreLayout, arrowImage, dividerTop,
          dividerBottom);
    }
    // When called from ItemPyqCard73Binding.bind, this message names an id inside this sub-layout,
    // not the outer include id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
