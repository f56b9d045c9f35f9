/*
 * Builds a typed holder for a card-style list item whose root is a CardExposureVerticalLayout with
 * seven required children. inflate creates the view tree detached from the parent, optionally
 * attaches it, and hands it to bind. bind checks the children one at a time in a fixed order and
 * either returns the holder or throws a NullPointerException naming the first id it could not
 * find. The root is stored twice, privately for getRoot and publicly as container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Bb. The container field and getRoot() return the same
 * CardExposureVerticalLayout instance.
 */
public final class ItemHealthSubjectListBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final CardExposureVerticalLayout container;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final SongYaTextView songYaText;

  @NonNull
  public final TextView titleText;

  private ItemHealthSubjectListBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout container,
      @NonNull LinearLayout footerLayout, @NonNull TextView footerText,
      @NonNull LinearLayout innerLayout, @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull SongYaTextView songYaText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.innerLayout = innerLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.songYaText = songYaText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs because it casts that value to CardExposureVerticalLayout.
    View root = inflater.inflate(R.layout.Bb, parent, false);
    // With attachToParent true, parent must be non-null; the one-argument overload passes false
    // and never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthSubjectListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any missing-id check runs.
      CardExposureVerticalLayout container = (CardExposureVerticalLayout) rootView;

      id = R.id.o9;
      // The result type is inferred from the variable, so a view of a different class under this
      // id throws ClassCastException here instead of returning null.
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      id = R.id.AG;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.BG;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.DG;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.EG;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.GG;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.NG;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, not the lookup order above;
      // swapping the two ImageView or the two LinearLayout arguments would still compile but bind
      // the wrong views.
      return new ItemHealthSubjectListBinding((CardExposureVerticalLayout) rootView, container,
          footerLayout, footerText, innerLayout, leftImage, rightImage, songYaText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
