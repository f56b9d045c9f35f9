/*
 * Binds a live item in a vertical order list, with a FrameLayout root holding a cover image,
 * title, subtitle, live icon, status text and progress bar. The two inflate methods inflate the
 * layout and call bind. bind casts the root, resolves the six children in a fixed order, and
 * either passes them to the private constructor, which only stores them, or throws naming the
 * first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemOrderVerticalLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemOrderVerticalLiveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView cover, @NonNull ImageView liveIcon,
      @NonNull ProgressBar progress, @NonNull TextView status, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.liveIcon = liveIcon;
    this.progress = progress;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the root typed as FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the caller decides where the root goes.
   */
  @NonNull
  public static ItemOrderVerticalLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderVerticalLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater even when attachToParent is false, so the root's layout
    // params fit the parent's type; attaching happens only through addView.
    View root = inflater.inflate(R.layout.id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderVerticalLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException before any lookup.
      FrameLayout container = (FrameLayout) rootView;

      // Order is cover, title, subtitle, liveIcon, status, progress; with title and status both
      // absent, only the id assigned before the title lookup is reported.
      id = R.id.Tx;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.Wx;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Xx;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.Yx;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.Zx;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // progress is checked last; the id assignment must stay right before its lookup so a failure
      // names this child.
      id = R.id.VA;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ItemOrderVerticalLiveBinding((FrameLayout) rootView, container, cover, liveIcon,
          progress, status, subtitle, title);
    }
    // The message carries the resource name for id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
