/*
 * Binds item_subject_common_card_child, a card whose CardExposureVerticalLayout root contains a
 * small watermark view, a shapeable banner image and a banner title. inflate inflates the layout
 * detached, optionally adds it to parent, and passes it to bind. bind casts the root and finds the
 * three children in order. It either returns the binding or throws with the name of the first id
 * it could not find.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemSubjectCommonCardChildBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final CardExposureVerticalLayout cardView;

  @NonNull
  public final WaterMarkSmallView cardWatermarkView;

  @NonNull
  public final ShapeableImageView bannerPicImage;

  @NonNull
  public final TextView bannerTitleText;

  private ItemSubjectCommonCardChildBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardView, @NonNull WaterMarkSmallView cardWatermarkView,
      @NonNull ShapeableImageView bannerPicImage, @NonNull TextView bannerTitleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardWatermarkView = cardWatermarkView;
    this.bannerPicImage = bannerPicImage;
    this.bannerTitleText = bannerTitleText;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectCommonCardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_common_card_child, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectCommonCardChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // cardView is the cast root, so cardView and rootView end up as the same object. A root of
      // another type throws ClassCastException before any lookup.
      CardExposureVerticalLayout cardView = (CardExposureVerticalLayout) rootView;

      // On the first null lookup the break skips the rest. For example, a layout without
      // card_water_mark fails here, and the message names card_water_mark even if both banner
      // views are present.
      id = R.id.card_water_mark;
      WaterMarkSmallView cardWatermarkView = ViewBindings.findChildViewById(rootView, id);
      if (cardWatermarkView == null) {
        break missingId;
      }

      id = R.id.iv_subject_banner_pic;
      ShapeableImageView bannerPicImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerPicImage == null) {
        break missingId;
      }

      id = R.id.iv_subject_banner_title;
      TextView bannerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleText == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null.
      return new ItemSubjectCommonCardChildBinding((CardExposureVerticalLayout) rootView, cardView,
          cardWatermarkView, bannerPicImage, bannerTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
