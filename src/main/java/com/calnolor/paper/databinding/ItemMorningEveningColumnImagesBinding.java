/*
 * Maps a CardExposureVerticalLayout item root and nine of its descendants onto final public
 * fields. The nine are header and media containers, cover and thumb images, an info
 * ConstraintLayout, title, source and time text, and a WaterMarkSmallView. inflate creates the
 * root from the layout and calls bind. bind first casts the root, then resolves each child in the
 * order written, and stops with the first absent ID. The root fills both rootView and cardLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;

import com.calnolor.paper.R;

public final class ItemMorningEveningColumnImagesBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * Same instance as the root; it is not resolved by ID.
   */
  @NonNull
  public final CardExposureVerticalLayout cardLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout mediaLayout;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WaterMarkSmallView watermarkView;

  /**
   * The root arrives twice, as rootView and as cardLayout; the other arguments follow bind's
   * lookup order.
   */
  private ItemMorningEveningColumnImagesBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardLayout,
      @NonNull LinearLayout headerLayout,
      @NonNull RelativeLayout mediaLayout,
      @NonNull ImageView coverImage, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView titleText, @NonNull ImageView thumbImage,
      @NonNull TextView sourceText, @NonNull TextView timeText,
      @NonNull WaterMarkSmallView watermarkView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.headerLayout = headerLayout;
    this.mediaLayout = mediaLayout;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.thumbImage = thumbImage;
    this.sourceText = sourceText;
    this.timeText = timeText;
    this.watermarkView = watermarkView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningEveningColumnImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningEveningColumnImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view, so bind receives the layout root rather than the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.Ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningEveningColumnImagesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child is present.
      CardExposureVerticalLayout cardLayout = (CardExposureVerticalLayout) rootView;

      // ItemMorningEveningColumnImgtxtBinding looks up the same R.id.U4 for its header, so both
      // layouts depend on that ID for their header row.
      id = R.id.U4;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.Vi;
      RelativeLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.Ui;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.Wi;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // If the lookups through Wi succeed and Xi fails, the break leaves id at R.id.Xi and the
      // exception names it.
      id = R.id.Xi;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Yi;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.aj;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.LX;
      // This is the last required child; a layout without this watermark view fails here even
      // though all text and images were found.
      WaterMarkSmallView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      return new ItemMorningEveningColumnImagesBinding((CardExposureVerticalLayout) rootView,
          cardLayout, headerLayout, mediaLayout, coverImage, infoLayout, titleText, thumbImage,
          sourceText, timeText, watermarkView);
    }
    // Turns the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
