/*
 * Binds the views of the card layout R.layout.A7 to typed fields so callers can reach them without
 * their own lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up eight required children by id in a fixed order and stops at the first one that is absent,
 * reporting it by resource name in a NullPointerException. When all eight are found, the private
 * constructor stores the root, a LinearLayout, together with the children in final fields.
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

import cn.daltefen.paper.widget.text.LiveSongYaTextView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard138Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveSongYaTextView liveSongYaText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShapeableImageView shapeableImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final SongYaTextView songYaText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ItemCard138Binding(@NonNull LinearLayout rootView,
      @NonNull LiveSongYaTextView liveSongYaText, @NonNull ImageView image,
      @NonNull LinearLayout contentLayout, @NonNull ShapeableImageView shapeableImage,
      @NonNull LinearLayout footerLayout, @NonNull SongYaTextView songYaText,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.liveSongYaText = liveSongYaText;
    this.image = image;
    this.contentLayout = contentLayout;
    this.shapeableImage = shapeableImage;
    this.footerLayout = footerLayout;
    this.songYaText = songYaText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard138Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no LayoutParams from a container;
    // callers who need those should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard138Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies LayoutParams for the
    // root. Attaching is done by the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.A7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard138Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    // Lookups run in field order and stop at the first absence. For example, with both the Oe
    // image and footerLayout missing, t3 is found, the Oe search fails, and the block is left at
    // once, so the later ids are never tried.
    missingId: {
      id = R.id.t3;
      LiveSongYaTextView liveSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (liveSongYaText == null) {
        break missingId;
      }

      id = R.id.Oe;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.Pe;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bi;
      ShapeableImageView shapeableImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImage == null) {
        break missingId;
      }

      id = R.id.kE;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.DK;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dL;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found. A root of
      // another class therefore throws ClassCastException here rather than the missing-view error.
      return new ItemCard138Binding((LinearLayout) rootView, liveSongYaText, image, contentLayout,
          shapeableImage, footerLayout, songYaText, titleText, subtitleText);
    }
    // Reached only through a break. getResourceName turns the held id into a package:type/entry
    // name for the message, and callers get this exception instead of a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
