/*
 * Holds final references to the views of one inflated item layout, so callers can reach them
 * without repeated lookups. bind takes an already inflated root and finds nine required children
 * by ID in a fixed order. It hands them, with the uncast root, to the private constructor, and
 * throws instead if any child is absent.
 */
package com.calnolor.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.android.AspectRatioFrameLayout;

import com.calnolor.paper.R;

public final class ItemNewPlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AspectRatioFrameLayout aspectRatioLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final View view;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemNewPlayBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull AspectRatioFrameLayout aspectRatioLayout,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout,
      @NonNull ImageView secondImageView,
      @NonNull FrameLayout secondFrameLayout,
      @NonNull View view,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.aspectRatioLayout = aspectRatioLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.secondImageView = secondImageView;
    this.secondFrameLayout = secondFrameLayout;
    this.view = view;
    this.textView = textView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPlayBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, control leaves the block with
    // this still set to the failing ID, and that is the ID the error message names.
    int id;
    // Every break skips the return and falls through to the error path. Lookups stop at the first
    // missing view, so only that one is reported, even if later ones are absent too.
    missingId: {
      id = R.id.a4;
      // findChildViewById searches the descendants of rootView, not rootView itself. Assigning the
      // result to a typed local casts it, so a view with this ID but of another class fails with
      // ClassCastException rather than the missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.D8;
      AspectRatioFrameLayout aspectRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioLayout == null) {
        break missingId;
      }

      id = R.id.V8;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.F9;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Fb;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.Qw;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.gy;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.iG;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.gP;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemNewPlayBinding(rootView, progressBar, aspectRatioLayout, frameLayout, imageView,
          linearLayout, secondImageView, secondFrameLayout, view, textView);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
