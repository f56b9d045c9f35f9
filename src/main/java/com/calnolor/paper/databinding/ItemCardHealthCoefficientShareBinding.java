/*
 * Builds the view binding for a share card with a LinearLayout root, holding a frame layout, icon
 * and badge images, a divider view and three share text views for label, value and unit. inflate
 * inflates the layout detached, optionally attaches it, and delegates to bind. bind looks up each
 * child in a fixed order and returns a binding only when all seven are found. Otherwise it throws
 * with the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ItemCardHealthCoefficientShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class for this id.
   */
  @NonNull
  public final View dividerView;

  /**
   * Same class as valueText. The constructor takes them in adjacent positions, so swapping the two
   * compiles but wires the label and the value the wrong way round.
   */
  @NonNull
  public final ShareDINAlternateBoldTextView labelText;

  @NonNull
  public final ShareDINAlternateBoldTextView valueText;

  @NonNull
  public final ShareSongYaTextView unitText;

  /**
   * Arguments follow the field declarations after the root, not the lookup order in bind.
   */
  private ItemCardHealthCoefficientShareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView badgeImage, @NonNull ImageView iconImage,
      @NonNull View dividerView, @NonNull ShareDINAlternateBoldTextView labelText,
      @NonNull ShareDINAlternateBoldTextView valueText, @NonNull ShareSongYaTextView unitText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardHealthCoefficientShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardHealthCoefficientShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the LinearLayout root itself.
    View root = inflater.inflate(R.layout.E9, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHealthCoefficientShareBinding bind(@NonNull View rootView) {
    int id;
    // Order is hd, jh, sh, Vq, kJ, PJ, RJ. Example: if hd through kJ resolve but PJ is missing, id
    // is R.id.PJ and RJ is never looked up.
    missingId: {
      id = R.id.hd;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.jh;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.sh;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.Vq;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The generic result is cast at assignment, so a view with this id that is not a
      // ShareDINAlternateBoldTextView throws ClassCastException instead of breaking out.
      id = R.id.kJ;
      ShareDINAlternateBoldTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.PJ;
      ShareSongYaTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.RJ;
      ShareDINAlternateBoldTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast of the root happens only here, after all lookups, and throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemCardHealthCoefficientShareBinding((LinearLayout) rootView, frameLayout,
          badgeImage, iconImage, dividerView, labelText, valueText, unitText);
    }
    // Only reached by break. The message names the resource of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
