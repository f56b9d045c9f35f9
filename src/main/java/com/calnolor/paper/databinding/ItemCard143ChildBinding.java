/*
 * Wraps one card-item layout whose root is a NewCardExposureVerticalLayout and gives final, typed
 * references to the root and to nine views below it. Both inflate overloads end in bind, the only
 * place that resolves views. bind checks each required id in a fixed order and stops at the first
 * absent view with a NullPointerException naming that id. Only a complete set reaches the private
 * constructor, which just stores the references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.exposure.NewCardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;

import com.calnolor.paper.R;

public final class ItemCard143ChildBinding implements ViewBinding {
  @NonNull
  private final NewCardExposureVerticalLayout rootView;

  @NonNull
  public final NewCardExposureVerticalLayout exposureLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final WaterMarkSmallView watermarkView;

  /**
   * Private, so every instance comes through bind, whose null checks guarantee that no argument is
   * null.
   */
  private ItemCard143ChildBinding(@NonNull NewCardExposureVerticalLayout rootView,
      @NonNull NewCardExposureVerticalLayout exposureLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView coverImage,
      @NonNull LinearLayout infoLayout, @NonNull RelativeLayout footerLayout,
      @NonNull TextView sourceText, @NonNull TextView commentText, @NonNull TextView praiseText,
      @NonNull WaterMarkSmallView watermarkView) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.footerLayout = footerLayout;
    this.sourceText = sourceText;
    this.commentText = commentText;
    this.praiseText = praiseText;
    this.watermarkView = watermarkView;
  }

  @Override
  @NonNull
  public NewCardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard143ChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard143ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves attaching to the next step. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.G7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard143ChildBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of any other type fails with ClassCastException before any
    // child is searched.
    NewCardExposureVerticalLayout exposureLayout = (NewCardExposureVerticalLayout) rootView;
    int id;
    // Each step writes id before its search, so when a break leaves this block, id still names the
    // absent view and later ids are never checked. Searches cover the root's descendants, not the
    // root itself.
    missingId: {
      id = R.id.w8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.hf;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.bj;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.jr;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      id = R.id.Ax;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.DK;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }
      id = R.id.XK;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }
      id = R.id.iW;
      TextView praiseText = ViewBindings.findChildViewById(rootView, id);
      if (praiseText == null) {
        break missingId;
      }
      id = R.id.MX;
      WaterMarkSmallView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, which is what lets every field be declared
      // NonNull.
      return new ItemCard143ChildBinding((NewCardExposureVerticalLayout) rootView, exposureLayout,
          titleText, subtitleText, coverImage, infoLayout, footerLayout, sourceText, commentText,
          praiseText, watermarkView);
    }
    // getResourceName turns the numeric id into its resource name for the message. Resources are
    // read only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
