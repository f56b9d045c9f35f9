/*
 * Binds layout R.layout.Te, whose root is a NewCardExposureVerticalLayout, and exposes six
 * required children as typed fields. The root is held twice, as rootView and as cardLayout. Either
 * inflate overload inflates the layout and calls bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id not found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.exposure.NewCardExposureVerticalLayout;

import com.calnolor.paper.R;

public final class ItemSearchCourseViewHolderBinding implements ViewBinding {
  /**
   * Same object as cardLayout; bind casts one rootView for both.
   */
  @NonNull
  private final NewCardExposureVerticalLayout rootView;

  @NonNull
  public final NewCardExposureVerticalLayout cardLayout;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  private ItemSearchCourseViewHolderBinding(@NonNull NewCardExposureVerticalLayout rootView,
      @NonNull NewCardExposureVerticalLayout cardLayout,
      @NonNull ConstraintLayout courseLayout, @NonNull View divider,
      @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.courseLayout = courseLayout;
    this.divider = divider;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public NewCardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCourseViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCourseViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.Te, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCourseViewHolderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // A root of another class fails this cast with ClassCastException before any child lookup
      // runs.
      NewCardExposureVerticalLayout cardLayout = (NewCardExposureVerticalLayout) rootView;

      // The first missing id in this sequence is the one reported; with R.id.Y5 and R.id.lK both
      // absent, the error names R.id.Y5.
      id = R.id.Y5;
      ConstraintLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.f8;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.W8;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.b9;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.Bw;
      // divider is typed as plain View, so any view class under R.id.Bw passes and only its
      // absence fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lK;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new ItemSearchCourseViewHolderBinding((NewCardExposureVerticalLayout) rootView,
          cardLayout, courseLayout, divider, iconImage, nameText, priceText, tagText);
    }
    // id holds the id whose lookup just returned null, which becomes the readable resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
