/*
 * Binds a ConstraintLayout root with a nested bottom binding, an icon, a shapeable image, a title
 * row with its text, and a small watermark view. bind resolves the included section first and
 * hands it to LayoutAdTypeTextOrFeedBottomBinding.bind, then checks the remaining children. A
 * failure inside the include therefore surfaces before any later lookup. The root also fills
 * cslNewsContent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class LayoutAdTypeTextOrFeedSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root in bind, so this field and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout cslNewsContent;

  @NonNull
  public final LayoutAdTypeTextOrFeedBottomBinding cslSmallNewsInfo;

  @NonNull
  public final ImageView ivSmallIcon;

  @NonNull
  public final LinearLayout llNewsTitle;

  @NonNull
  public final ShapeableImageView simageSmall;

  @NonNull
  public final NormalCardTitleScaleTextView tvNewsTitle;

  @NonNull
  public final WaterMarkSmallView waterMark;

  private LayoutAdTypeTextOrFeedSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslNewsContent,
      @NonNull LayoutAdTypeTextOrFeedBottomBinding cslSmallNewsInfo,
      @NonNull ImageView ivSmallIcon,
      @NonNull LinearLayout llNewsTitle, @NonNull ShapeableImageView simageSmall,
      @NonNull NormalCardTitleScaleTextView tvNewsTitle, @NonNull WaterMarkSmallView waterMark) {
    this.rootView = rootView;
    this.cslNewsContent = cslNewsContent;
    this.cslSmallNewsInfo = cslSmallNewsInfo;
    this.ivSmallIcon = ivSmallIcon;
    this.llNewsTitle = llNewsTitle;
    this.simageSmall = simageSmall;
    this.tvNewsTitle = tvNewsTitle;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdTypeTextOrFeedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdTypeTextOrFeedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. The root stays detached until addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.Og, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdTypeTextOrFeedSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The include uses the same id as cslNewsInfo in the big binding, and both pass it to the
      // bottom binding's bind. Exceptions from that bind pass through this method unchanged.
      id = R.id.Y2;
      View cslSmallNewsInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslSmallNewsInfo == null) {
        break missingId;
      }
      LayoutAdTypeTextOrFeedBottomBinding binding_cslSmallNewsInfo = LayoutAdTypeTextOrFeedBottomBinding.bind(cslSmallNewsInfo);

      id = R.id.C4;
      ImageView ivSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      // Cast, not searched: the root itself fills this field. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the include has already been bound.
      ConstraintLayout cslNewsContent = (ConstraintLayout) rootView;

      id = R.id.bi;
      ShapeableImageView simageSmall = ViewBindings.findChildViewById(rootView, id);
      if (simageSmall == null) {
        break missingId;
      }

      id = R.id.GD;
      LinearLayout llNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNewsTitle == null) {
        break missingId;
      }

      // tvNewsTitle and waterMark share ids with the big binding but are typed as different custom
      // classes. Each layout must therefore supply the matching class under that id, or the
      // assignment cast fails.
      id = R.id.XK;
      NormalCardTitleScaleTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.LX;
      WaterMarkSmallView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      return new LayoutAdTypeTextOrFeedSmallBinding((ConstraintLayout) rootView, cslNewsContent,
          binding_cslSmallNewsInfo, ivSmallIcon, llNewsTitle, simageSmall, tvNewsTitle, waterMark);
    }
    // id holds the last value assigned before the break. For example, a missing llNewsTitle leaves
    // it at the fourth id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
