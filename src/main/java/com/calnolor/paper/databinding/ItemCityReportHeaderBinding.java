/*
 * Binds a report header whose ConstraintLayout root contains a blur view, a card, three images and
 * five text views. bind looks up the ten children one by one, recording each id before its lookup
 * so the first miss can be named in the thrown exception. Only after all ten succeed does it cast
 * the root and construct the binding. The inflate overloads just create the tree from the header
 * layout and forward it to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.calnolor.paper.R;

public final class ItemCityReportHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RealtimeBlurView blurBackground;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final SongYaTextView descriptionText;

  @NonNull
  public final SongYaTextView footerText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * Three ImageView, three TextView and two SongYaTextView parameters share types, so only their
   * position decides which field receives which view.
   */
  private ItemCityReportHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull RealtimeBlurView blurBackground,
      @NonNull CardView cardContainer, @NonNull TextView cityText, @NonNull TextView countText,
      @NonNull SongYaTextView descriptionText, @NonNull SongYaTextView footerText,
      @NonNull ImageView logoImage, @NonNull ImageView shareImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.blurBackground = blurBackground;
    this.cardContainer = cardContainer;
    this.cityText = cityText;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.logoImage = logoImage;
    this.shareImage = shareImage;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the header root itself. Because attaching is done by
    // hand afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.Ia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityReportHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block name the view that
      // was not found.
      id = R.id.J2;
      // A child found under this id but of another class throws ClassCastException at this
      // assignment, not the missing-view exception.
      RealtimeBlurView blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.x3;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.wm;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.qn;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.rn;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.aE;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.TQ;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.UQ;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.VQ;
      SongYaTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.AR;
      SongYaTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type is reported only when
      // all ten children exist.
      return new ItemCityReportHeaderBinding((ConstraintLayout) rootView, bannerImage,
          blurBackground, cardContainer, cityText, countText, descriptionText, footerText,
          logoImage, shareImage, subtitleText);
    }
    // Reached only via a break. If, for example, the card lookup failed, id holds the card's id
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
