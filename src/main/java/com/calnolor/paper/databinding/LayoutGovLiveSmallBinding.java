/*
 * Binds a LinearLayout-rooted layout holding a header row, a cover image, a PPVideoViewTiny and a
 * title, and exposes the root again as container. bind resolves the four children in order and
 * stops at the first one that is missing. The root needs no lookup, since container is the root
 * cast to LinearLayout.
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

import com.bratetia.player.video.PPVideoViewTiny;
import com.calnolor.paper.R;

public final class LayoutGovLiveSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, assigned by casting rootView in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final PPVideoViewTiny tinyVideo;

  @NonNull
  public final TextView tvTitle;

  private LayoutGovLiveSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout header, @NonNull ImageView ivCover,
      @NonNull PPVideoViewTiny tinyVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.ivCover = ivCover;
    this.tinyVideo = tinyVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGovLiveSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGovLiveSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGovLiveSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break after any lookup leaves id set to the id just searched, which the exception below
    // reports.
    missingId: {
      id = R.id.aq;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Placed between lookups but does not change id; if the root were not a LinearLayout, this
      // cast would throw a ClassCastException rather than the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.VL;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.BM;
      PPVideoViewTiny tinyVideo = ViewBindings.findChildViewById(rootView, id);
      if (tinyVideo == null) {
        break missingId;
      }

      id = R.id.QM;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when the header, cover, video view and title were all found.
      return new LayoutGovLiveSmallBinding((LinearLayout) rootView, container, header, ivCover,
          tinyVideo, tvTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
