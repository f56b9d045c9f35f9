/*
 * Inflates layout Kb or wraps a view inflated from it, checks that five children exist (w8, rl,
 * Vq, qr, cS), and stores them with the LinearLayout root in final fields. Both inflate overloads
 * end in bind, and only bind calls the private constructor, so every instance holds a complete set
 * of non-null views.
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

import com.calnolor.paper.R;

public final class ItemHotTopicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as a plain View, so any view class with id Vq is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SongYaTextView songYaText;

  @NonNull
  public final TextView titleText;

  private ItemHotTopicViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImage, @NonNull LinearLayout container, @NonNull View divider,
      @NonNull SongYaTextView songYaText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.container = container;
    this.divider = divider;
    this.songYaText = songYaText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent's layout params without adding the view. addView
    // then attaches it only on request, and throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.Kb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicViewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The first null lookup in this order decides the reported id: with both rl and cS absent, the
    // message names rl.
    missingId: {
      id = R.id.w8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Vq;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.qr;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      id = R.id.cS;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException rather than
      // the missing-view error.
      return new ItemHotTopicViewBinding((LinearLayout) rootView, coverImage, container, divider,
          songYaText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
