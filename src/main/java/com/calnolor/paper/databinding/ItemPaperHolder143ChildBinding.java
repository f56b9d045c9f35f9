/*
 * Binds the views of layout R.layout.ud into one holder, so callers reach each child through a
 * typed field instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind finds nine required children by id, casts each to its field's type, and hands them
 * with the root to the private constructor. The root must be a NewCardExposureVerticalLayout and
 * is exposed twice, through getRoot and through cardLayout. If any child is missing, binding stops
 * with a NullPointerException that names its id, so a returned binding never holds a null view.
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

public final class ItemPaperHolder143ChildBinding implements ViewBinding {
  /**
   * Same object as cardLayout, since both are taken from the one rootView given to bind.
   */
  @NonNull
  private final NewCardExposureVerticalLayout rootView;

  @NonNull
  public final NewCardExposureVerticalLayout cardLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WaterMarkSmallView waterMark;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches here
   * as null.
   */
  private ItemPaperHolder143ChildBinding(@NonNull NewCardExposureVerticalLayout rootView,
      @NonNull NewCardExposureVerticalLayout cardLayout, @NonNull ImageView coverImage,
      @NonNull TextView commentText, @NonNull LinearLayout infoLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView sourceText,
      @NonNull TextView summaryText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull WaterMarkSmallView waterMark) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.coverImage = coverImage;
    this.commentText = commentText;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.sourceText = sourceText;
    this.summaryText = summaryText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public NewCardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperHolder143ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperHolder143ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent, when given, supply layout params to the root
    // without attaching it; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.ud, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperHolder143ChildBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // cardLayout has no lookup because it is the root itself; a root of any other class throws
      // ClassCastException here, before any child is checked.
      NewCardExposureVerticalLayout cardLayout = (NewCardExposureVerticalLayout) rootView;

      // Lookups run in this order and the first miss decides the error: if R.id.f8 and R.id.wV are
      // both absent, the exception names only R.id.f8.
      id = R.id.f8;
      // findChildViewById searches below the root, so the root's own id never matches; the generic
      // result is cast on assignment, so a view of another class under this id throws
      // ClassCastException.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Pe;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.Xi;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.fq;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ww;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sJ;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.MJ;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.ST;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.wV;
      WaterMarkSmallView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // Arguments are matched by position, not lookup order, and four of them are TextViews, so
      // swapping two of those would still compile but bind the wrong views.
      return new ItemPaperHolder143ChildBinding((NewCardExposureVerticalLayout) rootView, cardLayout,
          coverImage, commentText, infoLayout, contentLayout, sourceText, summaryText, timeText,
          titleText, waterMark);
    }
    // id still holds the id tried last, which is the one that failed; getResourceName turns it
    // into the resource's package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
