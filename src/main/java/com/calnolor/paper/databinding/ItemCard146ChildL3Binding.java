/*
 * Binds a card laid out inside a CardView, exposing a ConstraintLayout container, a
 * ShapeableImageView cover, a WaterMarkBigView and two SongYaTextView texts. inflate builds the
 * tree and forwards it to bind. bind looks up the five children in a fixed order, stops at the
 * first absent one and throws a NullPointerException carrying that id's resource name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard146ChildL3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final WaterMarkBigView watermarkView;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final SongYaTextView summaryText;

  /**
   * Private, so instances exist only after bind has found every reference non-null.
   */
  private ItemCard146ChildL3Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ShapeableImageView coverImage,
      @NonNull WaterMarkBigView watermarkView, @NonNull SongYaTextView titleText,
      @NonNull SongYaTextView summaryText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.coverImage = coverImage;
    this.watermarkView = watermarkView;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard146ChildL3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard146ChildL3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws. With false, the caller owns
    // adding getRoot to a container.
    View root = inflater.inflate(R.layout.J7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard146ChildL3Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search. For example, if the cover is absent, the block ends
    // with id holding R.id.bi, and the watermark, title and summary are never searched.
    missingId: {
      id = R.id.u8;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }
      id = R.id.bi;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.wr;
      WaterMarkBigView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }
      id = R.id.PO;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.oR;
      SongYaTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups. When the root type is wrong and
      // a child is also missing, the missing-view error is thrown first.
      return new ItemCard146ChildL3Binding((CardView) rootView, containerLayout, coverImage,
          watermarkView, titleText, summaryText);
    }
    // Resources are read only on this failure path, to turn the integer id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
