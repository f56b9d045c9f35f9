/*
 * Inflates R.layout.a9 and keeps typed references to its views: inflate builds the view tree and
 * hands its root to bind. bind looks up nine required descendants by id, casts the root to
 * LinearLayout and passes everything to the private constructor. Callers that already hold an
 * inflated view can call bind directly. The instance keeps only these final references, so it
 * belongs to the one tree it was bound to.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard42ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PengPaiHaoCardUserOrderView userOrderView;

  @NonNull
  public final WaterMarkSmallView waterMarkView;

  private ItemCard42ChildBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ShapeableImageView coverImage, @NonNull TextView titleText,
      @NonNull LinearLayout infoLayout, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull TextView subtitleText, @NonNull PengPaiHaoCardUserOrderView userOrderView,
      @NonNull WaterMarkSmallView waterMarkView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.userOrderView = userOrderView;
    this.waterMarkView = waterMarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard42ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard42ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root from it.
    // Attachment is still deferred with false and done by the addView below, so the view handed to
    // bind is the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.a9, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard42ChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out of this block with id
    // still holding the failing id. For example, if the card view is found but R.id.bj is absent,
    // the second break leaves id equal to R.id.bj and the exception names that resource.
    missingId: {
      id = R.id.u8;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.bj;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.MS;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.VS;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.CT;
      PengPaiHaoCardUserOrderView userOrderView = ViewBindings.findChildViewById(rootView, id);
      if (userOrderView == null) {
        break missingId;
      }

      id = R.id.LX;
      WaterMarkSmallView waterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root itself must be a LinearLayout
      // or this cast throws ClassCastException.
      return new ItemCard42ChildBinding((LinearLayout) rootView, cardView, coverImage, titleText,
          infoLayout, leftIcon, rightIcon, subtitleText, userOrderView, waterMarkView);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
