/*
 * Holds the nine required views of the podcast floating audio view under a FrameLayout root: the
 * options strip and its child strip, the cover frame and cover image, the rewind, play and forward
 * buttons, the speed text and the mask view. inflate builds the layout detached and passes its
 * root to bind. bind looks the views up one by one, throws a NullPointerException with the first
 * missing id's name, and casts the root to FrameLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds R.layout.item_podcast_float_view (the podcast player's floating audio view), written from the fields
 * PodcastFloatAudioView reads: the cover, the options strip and its child, play / rewind / forward, speed, the mask.
 */
public final class ItemPodcastFloatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout avgLayoutOptions;

  @NonNull
  public final FrameLayout avgLayoutCover;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout avgLayoutOptionsChild;

  /**
   * Field names do not follow the ids: imageView4 is found by podcast_float_rewind, imageView2 by
   * podcast_float_play, imageView3 by podcast_float_forward and alternateBoldTextView by
   * podcast_float_speed.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView alternateBoldTextView;

  /**
   * Typed as a plain View, so any widget under podcast_float_mask satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private ItemPodcastFloatViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout avgLayoutOptions,
      @NonNull FrameLayout avgLayoutCover, @NonNull ImageView imageView1, @NonNull LinearLayout avgLayoutOptionsChild,
      @NonNull ImageView imageView4, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull TextView alternateBoldTextView, @NonNull View view1) {
    this.rootView = rootView;
    this.avgLayoutOptions = avgLayoutOptions;
    this.avgLayoutCover = avgLayoutCover;
    this.imageView1 = imageView1;
    this.avgLayoutOptionsChild = avgLayoutOptionsChild;
    this.imageView4 = imageView4;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.alternateBoldTextView = alternateBoldTextView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastFloatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root; with attachToParent true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_podcast_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastFloatViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id on the failed one. For example,
    // if podcast_float_speed is missing, seven lookups succeed, the eighth breaks, and the message
    // ends with that id's resource name.
    missingId: {
      id = R.id.podcast_float_options;
      // findChildViewById searches under rootView's children, not rootView itself, and returns the
      // first match in child order.
      LinearLayout avgLayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (avgLayoutOptions == null) {
        break missingId;
      }
      id = R.id.podcast_float_cover_layout;
      FrameLayout avgLayoutCover = ViewBindings.findChildViewById(rootView, id);
      if (avgLayoutCover == null) {
        break missingId;
      }
      id = R.id.podcast_float_cover;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }
      id = R.id.podcast_float_options_child;
      LinearLayout avgLayoutOptionsChild = ViewBindings.findChildViewById(rootView, id);
      if (avgLayoutOptionsChild == null) {
        break missingId;
      }
      id = R.id.podcast_float_rewind;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }
      id = R.id.podcast_float_play;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }
      id = R.id.podcast_float_forward;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }
      id = R.id.podcast_float_speed;
      TextView alternateBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (alternateBoldTextView == null) {
        break missingId;
      }
      id = R.id.podcast_float_mask;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      // The root must be a FrameLayout for this cast, or bind throws ClassCastException.
      return new ItemPodcastFloatViewBinding((FrameLayout) rootView, avgLayoutOptions, avgLayoutCover, imageView1,
          avgLayoutOptionsChild, imageView4, imageView2, imageView3, alternateBoldTextView, view1);
    }
    // Reached only through a break; getResourceName returns the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
