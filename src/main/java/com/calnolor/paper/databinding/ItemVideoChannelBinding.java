/*
 * Binds a CardView item made of a cover image, a title, a PaperVideoViewCardChannel player, a
 * WaterMarkBigView, an inner ConstraintLayout, a CheckBox, and further text and icon views. Both
 * inflate overloads end in bind, which searches for the nine children one by one. bind returns an
 * instance only if every search succeeds. Here the ConstraintLayout is a descendant found by id;
 * the root is the CardView.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView;

import com.calnolor.paper.R;

public final class ItemVideoChannelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PaperVideoViewCardChannel videoView;

  @NonNull
  public final WaterMarkBigView waterMarkView;

  private ItemVideoChannelBinding(@NonNull CardView rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView cover,
      @NonNull TextView countText, @NonNull ImageView iconImage, @NonNull TextView subText,
      @NonNull TextView titleText, @NonNull PaperVideoViewCardChannel videoView,
      @NonNull WaterMarkBigView waterMarkView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.cover = cover;
    this.countText = countText;
    this.iconImage = iconImage;
    this.subText = subText;
    this.titleText = titleText;
    this.videoView = videoView;
    this.waterMarkView = waterMarkView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching. The root must
    // be a CardView, since bind casts it.
    View root = inflater.inflate(R.layout.rg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChannelBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if the cover, title
      // and player are present but the watermark view is not, the jump leaves id set to the
      // watermark's id and the remaining five views are never searched.
      id = R.id.k;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.T8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mo;
      PaperVideoViewCardChannel videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.no;
      WaterMarkBigView waterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      id = R.id.VK;
      // constraintLayout is searched for among the descendants, so it is a different view from the
      // CardView root.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ON;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.PN;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.rW;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.sW;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast to CardView runs only after all nine children are found. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ItemVideoChannelBinding((CardView) rootView, checkBox, constraintLayout, cover,
          countText, iconImage, subText, titleText, videoView, waterMarkView);
    }
    // Resolves the last id tried to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
