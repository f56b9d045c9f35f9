/*
 * Binds a card layout rooted in a CardExposureVerticalLayout and exposes fourteen views.
 * cardContainer is the root itself, and the other thirteen are looked up by id. Both inflate
 * methods end in bind, which runs the thirteen lookups one after another. The first lookup that
 * returns null ends the labeled block with id still set, so the NullPointerException names that
 * view. The constructor is reached only when every lookup has succeeded, so a returned binding
 * holds no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.calnolor.paper.R;

public final class ItemCollectAndHistoryBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ImageView bottomImage;

  /**
   * cardContainer refers to the same object as rootView, so this field and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final CardExposureVerticalLayout cardContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final NormalCardTitleScaleTextView scaleTitle;

  @NonNull
  public final TextView summaryText;

  /**
   * divider is held as a plain View, so code using it gets only View methods unless it casts.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final WaterMarkSmallView watermark;

  /**
   * Parameters come in a fixed order, and several share a type: three TextViews (infoText,
   * summaryText, topTitle), two FrameLayouts, two ImageViews and two LinearLayouts. Swapping two
   * of the same type compiles silently but wires the wrong views.
   */
  private ItemCollectAndHistoryBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout bottomFrame,
      @NonNull ImageView bottomImage, @NonNull CardExposureVerticalLayout cardContainer,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout infoLayout,
      @NonNull TextView infoText, @NonNull NormalCardTitleScaleTextView scaleTitle,
      @NonNull TextView summaryText, @NonNull View divider, @NonNull ImageView thumbnail,
      @NonNull FrameLayout topFrame, @NonNull TextView topTitle,
      @NonNull WaterMarkSmallView watermark) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bottomFrame = bottomFrame;
    this.bottomImage = bottomImage;
    this.cardContainer = cardContainer;
    this.footerLayout = footerLayout;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.scaleTitle = scaleTitle;
    this.summaryText = summaryText;
    this.divider = divider;
    this.thumbnail = thumbnail;
    this.topFrame = topFrame;
    this.topTitle = topTitle;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectAndHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectAndHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the addView below attaches the view when
    // asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.Ba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectAndHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it always holds the id of the view
    // that came back null. For example, if the first twelve lookups succeed and the watermark is
    // absent, id still holds the watermark's id and the message names it.
    missingId: {
      id = R.id.j4;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast comes after the thumbnail lookup. So a root of the wrong type with no thumbnail
      // is reported as a missing view; a wrong root type with the thumbnail present throws
      // ClassCastException here.
      CardExposureVerticalLayout cardContainer = (CardExposureVerticalLayout) rootView;

      id = R.id.G4;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.D6;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.E6;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.F6;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.H6;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.J6;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.K6;
      NormalCardTitleScaleTextView scaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scaleTitle == null) {
        break missingId;
      }

      id = R.id.u7;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.dw;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.Bw;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.yF;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.wV;
      WaterMarkSmallView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The argument order matches the constructor, not the lookup order; cardContainer and the
      // first argument are the same root object.
      return new ItemCollectAndHistoryBinding((CardExposureVerticalLayout) rootView, contentLayout,
          bottomFrame, bottomImage, cardContainer, footerLayout, infoLayout, infoText, scaleTitle,
          summaryText, divider, thumbnail, topFrame, topTitle, watermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
