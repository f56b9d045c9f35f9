/*
 * Collects the views of an image-and-text card item under a CardExposureVerticalLayout root. These
 * are a header row, a cover image, a text ConstraintLayout, a title, a thumb image, and source and
 * time text. A caller gets the binding through inflate, which inflates the layout and forwards the
 * root to bind, or by calling bind directly on an existing view. bind casts the root, then
 * resolves the seven children in order and throws on the first missing one. The resulting object
 * never changes, and cardLayout is the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

public final class ItemMorningEveningColumnImgtxtBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * Identical to rootView; bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final CardExposureVerticalLayout cardLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * rootView and cardLayout receive the same object; the remaining parameters match bind's lookup
   * order.
   */
  private ItemMorningEveningColumnImgtxtBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardLayout,
      @NonNull LinearLayout headerLayout, @NonNull ImageView coverImage,
      @NonNull ConstraintLayout textLayout, @NonNull TextView titleText,
      @NonNull ImageView thumbImage, @NonNull TextView sourceText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.headerLayout = headerLayout;
    this.coverImage = coverImage;
    this.textLayout = textLayout;
    this.titleText = titleText;
    this.thumbImage = thumbImage;
    this.sourceText = sourceText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningEveningColumnImgtxtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningEveningColumnImgtxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after a detached inflate keeps the returned view as the item root that bind
    // expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.Bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningEveningColumnImgtxtBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type throws ClassCastException before
      // any missing child could be reported.
      CardExposureVerticalLayout cardLayout = (CardExposureVerticalLayout) rootView;

      // ItemMorningEveningColumnImagesBinding uses the same R.id.U4 for its header.
      id = R.id.U4;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.qj;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.rj;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.sj;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // If header, cover, text layout and title resolve but tj does not, id still holds R.id.tj at
      // the break and the exception names it.
      id = R.id.tj;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.uj;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.vj;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The same root is passed twice, once for rootView and once for cardLayout.
      return new ItemMorningEveningColumnImgtxtBinding((CardExposureVerticalLayout) rootView,
          cardLayout, headerLayout, coverImage, textLayout, titleText, thumbImage, sourceText,
          timeText);
    }
    // getResourceName maps the numeric ID in id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
