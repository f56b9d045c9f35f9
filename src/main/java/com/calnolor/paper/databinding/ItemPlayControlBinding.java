/*
 * Binds a FrameLayout-rooted layout to fifteen typed child views. These include an ExoPlayer
 * DefaultTimeBar, four ImageViews, three LinearLayouts, a ProgressBar, three TextViews and three
 * SongYaTextViews. inflate builds the tree from R.layout.Wd and hands the root to bind. bind
 * resolves each id in a fixed order and throws on the first one it cannot find. The constructor
 * takes the children in bind's lookup order, which is not the field declaration order, so the two
 * must be edited together.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.calnolor.paper.R;

public final class ItemPlayControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final SongYaTextView tertiaryText;

  @NonNull
  public final TextView timeText;

  /**
   * Views are found by id, so the view carrying this id must be a DefaultTimeBar or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final DefaultTimeBar viewTimeBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final SongYaTextView primaryText;

  @NonNull
  public final SongYaTextView secondaryText;

  @NonNull
  public final ImageView secondImage;

  /**
   * Fifteen child parameters contain runs of the same type: four ImageViews, three TextViews,
   * three SongYaTextViews and three LinearLayouts. They are matched to bind's call by position
   * alone, and a reorder here that is not mirrored there compiles silently and misassigns views.
   */
  private ItemPlayControlBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout topLayout, @NonNull DefaultTimeBar viewTimeBar,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull LinearLayout bottomLayout, @NonNull ProgressBar loadingBar,
      @NonNull LinearLayout centerLayout, @NonNull SongYaTextView primaryText,
      @NonNull TextView titleText, @NonNull TextView timeText, @NonNull TextView durationText,
      @NonNull SongYaTextView secondaryText, @NonNull SongYaTextView tertiaryText) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.viewTimeBar = viewTimeBar;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.bottomLayout = bottomLayout;
    this.loadingBar = loadingBar;
    this.centerLayout = centerLayout;
    this.primaryText = primaryText;
    this.titleText = titleText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive the root's LayoutParams
    // while returning the root itself for bind.
    View root = inflater.inflate(R.layout.Wd, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // With fifteen lookups in sequence, a layout missing several ids reports only the earliest in
    // this order. Fixing one missing view can therefore reveal the next on the following run.
    missingId: {
      id = R.id.o3;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.Ie;
      // The generic lookup result is cast on assignment. A view with this id that is not a
      // DefaultTimeBar throws ClassCastException here rather than taking the missing-id path.
      DefaultTimeBar viewTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeBar == null) {
        break missingId;
      }

      id = R.id.Gl;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // ItemPlayPipControlBinding also binds R.id.gn as secondImage. Each binding searches only
      // under its own rootView, so the shared id does not mix views from the two layouts.
      id = R.id.gn;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.jn;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.Cn;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.Ms;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.Ay;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.ZM;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.OO;
      // SongYaTextView fields resolve the same way as the TextView ones. The view with this id
      // must be that class or a subclass, or the assignment throws.
      SongYaTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.UO;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bP;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tQ;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.oR;
      SongYaTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.yR;
      SongYaTextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // This point is reached only when all fifteen views were found. The root must then be a
      // FrameLayout, or the cast throws ClassCastException.
      return new ItemPlayControlBinding((FrameLayout) rootView, topLayout, viewTimeBar,
          firstImage, secondImage, thirdImage, fourthImage, bottomLayout, loadingBar,
          centerLayout, primaryText, titleText, timeText, durationText, secondaryText,
          tertiaryText);
    }
    // The id left from the failed lookup is expanded to its resource name, so the message points
    // at the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
