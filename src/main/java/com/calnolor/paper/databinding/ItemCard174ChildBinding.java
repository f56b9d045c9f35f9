/*
 * Binds a layout with a LinearLayout root and twelve child views: eight text views (three of them
 * SongYaTextView), two images, an inner LinearLayout and a divider. inflate builds the tree from
 * R.layout.u8 and passes the root to bind. bind resolves the views in a fixed order and constructs
 * the binding only when all are present, throwing with the first missing id otherwise.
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

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard174ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final SongYaTextView bodyText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SongYaTextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SongYaTextView summaryText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Constructor order differs from both field order and lookup order, and many parameters share a
   * type (five TextViews, three SongYaTextViews), so a misplaced argument in bind's call compiles
   * silently and wires the wrong view.
   */
  private ItemCard174ChildBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull SongYaTextView bodyText,
      @NonNull LinearLayout infoLayout, @NonNull ImageView iconImage,
      @NonNull SongYaTextView contentText, @NonNull TextView countText, @NonNull View dividerView,
      @NonNull TextView subtitleText, @NonNull SongYaTextView summaryText, @NonNull TextView tagText,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bodyText = bodyText;
    this.infoLayout = infoLayout;
    this.iconImage = iconImage;
    this.contentText = contentText;
    this.countText = countText;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard174ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard174ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout's, not the parent's.
    View root = inflater.inflate(R.layout.u8, parent, false);
    // Attaching here calls addView on parent, so parent must be supplied whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard174ChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups start with d4 and end with rS; when several views are absent, the exception names
      // whichever comes first in this sequence, for example d4 ahead of rS.
      id = R.id.d4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.g4;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.dm;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Lr;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.Gv;
      // Declared as SongYaTextView, so a plain TextView under Gv would fail the implied cast with
      // ClassCastException instead of being treated as missing.
      SongYaTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.Fx;
      // Fx and dm are the same ids used for the divider and avatar in ItemCard173ChildBinding.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ay;
      SongYaTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.gI;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.cJ;
      SongYaTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.kL;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.kS;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rS;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only once all twelve lookups have succeeded.
      return new ItemCard174ChildBinding((LinearLayout) rootView, avatarImage, bodyText, infoLayout,
          iconImage, contentText, countText, dividerView, subtitleText, summaryText, tagText,
          timeText, titleText);
    }
    // The failing id's full resource name is built for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
