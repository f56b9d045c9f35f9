/*
 * Binds the views of the item_card_153 layout to typed fields, so a caller can reach the ad mark,
 * the content picture, the title, the node text and the watermark without repeated lookups.
 * inflate builds the view tree from the layout and hands its root to bind. bind looks each
 * required child up by id in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The root also serves as
 * exposureLayout, so both fields refer to the same CardExposureVerticalLayout object. Every field
 * is final and is set once in the private constructor.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.text.NormalBigCardTitleScaleTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard153Binding implements ViewBinding {
  @NonNull
  public final AppCompatImageView adMark;

  @NonNull
  public final CardExposureVerticalLayout exposureLayout;

  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView contentPic;

  @NonNull
  public final TextView contentNode;

  @NonNull
  public final NormalBigCardTitleScaleTextView contentTitle;

  @NonNull
  public final WaterMarkSmallView waterMark;

  /**
   * Private, so bind is the only way to build one. bind passes the cast root twice, once as
   * rootView and once as exposureLayout.
   */
  private ItemCard153Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull AppCompatImageView adMark, @NonNull CardExposureVerticalLayout exposureLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView contentPic,
      @NonNull TextView contentNode, @NonNull NormalBigCardTitleScaleTextView contentTitle,
      @NonNull WaterMarkSmallView waterMark) {
    this.rootView = rootView;
    this.adMark = adMark;
    this.exposureLayout = exposureLayout;
    this.contentLayout = contentLayout;
    this.contentPic = contentPic;
    this.contentNode = contentNode;
    this.contentTitle = contentTitle;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard153Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params from it; the view is
    // attached by hand below. A caller that passes attachToParent true must therefore also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_card_153, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard153Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
      id = R.id.ad_mark;
      AppCompatImageView adMark = ViewBindings.findChildViewById(rootView, id);
      if (adMark == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id. This cast runs after the ad_mark lookup, so
      // if the root has another type, the result is a ClassCastException rather than the
      // missing-view error.
      CardExposureVerticalLayout exposureLayout = (CardExposureVerticalLayout) rootView;

      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_content_pic;
      ShapeableImageView contentPic = ViewBindings.findChildViewById(rootView, id);
      if (contentPic == null) {
        break missingId;
      }

      id = R.id.tv_content_node;
      TextView contentNode = ViewBindings.findChildViewById(rootView, id);
      if (contentNode == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      NormalBigCardTitleScaleTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.water_mark;
      WaterMarkSmallView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      return new ItemCard153Binding((CardExposureVerticalLayout) rootView, adMark, exposureLayout,
          contentLayout, contentPic, contentNode, contentTitle, waterMark);
    }
    // Example: if ad_mark is found but cl_content is not, id still holds R.id.cl_content at this
    // point. The message then names that resource in package:type/entry form, and the later
    // lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
