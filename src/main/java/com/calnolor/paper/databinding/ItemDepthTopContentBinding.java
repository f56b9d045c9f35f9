/*
 * Binds a ConstraintLayout root and its thirteen required children: image views, plain and custom
 * text views, three plain Views, and a WaterMarkBlurFrameLayout. bind resolves the children one at
 * a time in a fixed order and stops at the first id that finds nothing, throwing with that id's
 * resource name. Only when all thirteen are found is the private constructor called. Both inflate
 * overloads create the tree and pass it into bind, so both entry points share the same checks.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.WaterMarkBlurFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemDepthTopContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final WaterMarkBlurFrameLayout blurLayout;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SongYaTextView summaryText;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final View topDivider;

  /**
   * The fourteen arguments follow neither bind's lookup order nor the field order, and several
   * share a type: three Views, four TextViews, two SongYaTextViews and two AppCompatImageViews. A
   * misordered call therefore still compiles and puts views in the wrong fields.
   */
  private ItemDepthTopContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull WaterMarkBlurFrameLayout blurLayout,
      @NonNull AppCompatImageView badgeImage, @NonNull TextView authorText,
      @NonNull View bottomDivider, @NonNull TextView countText, @NonNull ImageView coverImage,
      @NonNull TextView dateText, @NonNull View divider, @NonNull TextView subtitleText,
      @NonNull SongYaTextView summaryText, @NonNull SongYaTextView titleText,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.blurLayout = blurLayout;
    this.badgeImage = badgeImage;
    this.authorText = authorText;
    this.bottomDivider = bottomDivider;
    this.countText = countText;
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rb, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthTopContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, so when several ids are absent the message names the
    // earliest one in this sequence; for example, the cover image is reported before the avatar.
    missingId: {
      id = R.id.F2;
      // findChildViewById returns the found view cast to the variable's declared type, so a view
      // of an unrelated class under this id throws ClassCastException rather than yielding null.
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.nm;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.om;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.eO;
      // SongYaTextView is requested for both the title and the summary, so the layout must declare
      // those ids with that class or a subclass of it.
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.AO;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ZO;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.BP;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.iR;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.vR;
      SongYaTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.IV;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.JV;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.NV;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.LX;
      // This is the last lookup; the whole block must succeed before any binding object exists, so
      // a failure never leaves a partly filled binding.
      WaterMarkBlurFrameLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      return new ItemDepthTopContentBinding((ConstraintLayout) rootView, avatarImage, blurLayout,
          badgeImage, authorText, bottomDivider, countText, coverImage, dateText, divider,
          subtitleText, summaryText, titleText, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
