/*
 * Wraps one inflated item layout and holds direct, typed references to ten of its child views, so
 * callers read them as fields instead of searching the view tree again. Both inflate overloads
 * build the view hierarchy and pass its root to bind. bind looks each child up by resource id in a
 * fixed order and builds the object only when every one is present. If any lookup finds nothing,
 * bind throws a NullPointerException naming the first missing id, so a layout that lacks one of
 * these views fails at bind time rather than later on field access.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeFrameLayout;
import cn.daltefen.paper.widget.WaterMarkBlurFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemShortVideoListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, held here as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout coverFrame;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ShapeFrameLayout infoFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SongYaTextView descriptionText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final SongYaTextView nameText;

  @NonNull
  public final WaterMarkBlurFrameLayout blurLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemShortVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout coverFrame, @NonNull ShapeableImageView coverImage,
      @NonNull ShapeFrameLayout infoFrame, @NonNull TextView titleText,
      @NonNull SongYaTextView descriptionText, @NonNull TextView durationText,
      @NonNull TextView likeCountText, @NonNull TextView commentCountText,
      @NonNull SongYaTextView nameText, @NonNull WaterMarkBlurFrameLayout blurLayout) {
    this.rootView = rootView;
    this.coverFrame = coverFrame;
    this.coverImage = coverImage;
    this.infoFrame = infoFrame;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.durationText = durationText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.nameText = nameText;
    this.blurLayout = blurLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemShortVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build layout params
    // for parent's type without adding the view; the add happens below only when asked.
    View root = inflater.inflate(R.layout.sf, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it for the error below.
    int id;
    missingId: {
      id = R.id.cd;
      ShapeFrameLayout coverFrame = ViewBindings.findChildViewById(rootView, id);
      if (coverFrame == null) {
        break missingId;
      }

      id = R.id.dm;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.As;
      ShapeFrameLayout infoFrame = ViewBindings.findChildViewById(rootView, id);
      if (infoFrame == null) {
        break missingId;
      }

      id = R.id.mO;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.kP;
      SongYaTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.BP;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.aQ;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.zQ;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.BQ;
      SongYaTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.LX;
      WaterMarkBlurFrameLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast throws ClassCastException if the root view
      // is not a ConstraintLayout.
      return new ItemShortVideoListBinding((ConstraintLayout) rootView, coverFrame, coverImage,
          infoFrame, titleText, descriptionText, durationText, likeCountText, commentCountText,
          nameText, blurLayout);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry. If
    // both coverFrame and titleText are absent, only coverFrame's id is reported, because it is
    // checked first and the block is left there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
