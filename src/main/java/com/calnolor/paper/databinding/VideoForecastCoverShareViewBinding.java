/*
 * Binds the R.layout.pm tree, whose LinearLayout root holds seven text, image and layout children,
 * and exposes each child as a final public field. inflate and inflateAndAttach inflate the layout
 * and hand its root to bind. bind finds the children by id in a fixed order and either builds the
 * binding or throws naming the first id not found. The root is reachable only through getRoot,
 * since no field is cast from it.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongBoldTextView;

import com.calnolor.paper.R;

public final class VideoForecastCoverShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShareDINAlternateBoldTextView firstDinBoldText;

  @NonNull
  public final ShareDINAlternateBoldTextView secondDinBoldText;

  @NonNull
  public final ShareSongTextView songText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ShareSongBoldTextView songBoldText;

  private VideoForecastCoverShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShareDINAlternateBoldTextView firstDinBoldText,
      @NonNull ShareDINAlternateBoldTextView secondDinBoldText,
      @NonNull ShareSongTextView songText, @NonNull ImageView firstImage,
      @NonNull LinearLayout innerLayout, @NonNull ImageView secondImage,
      @NonNull ShareSongBoldTextView songBoldText) {
    this.rootView = rootView;
    this.firstDinBoldText = firstDinBoldText;
    this.secondDinBoldText = secondDinBoldText;
    this.songText = songText;
    this.firstImage = firstImage;
    this.innerLayout = innerLayout;
    this.secondImage = secondImage;
    this.songBoldText = songBoldText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent, when given, only supplies layout params during inflation; the root is added with
   * addView only if attachToParent is true, and that happens before bind, so the binding wraps an
   * already attached view.
   */
  @NonNull
  public static VideoForecastCoverShareViewBinding inflateAndAttach(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoForecastCoverShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateAndAttach with no parent and no attach, which leaves placing getRoot() in a
    // view tree to the caller.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static VideoForecastCoverShareViewBinding bind(@NonNull View rootView) {
    // Any missing required child jumps to the error path after the block.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends the search, so when several children
      // are absent only the earliest id is reported, R.id.sa before R.id.xa and the rest.
      id = R.id.sa;
      ShareDINAlternateBoldTextView firstDinBoldText = ViewBindings.findChildViewById(rootView, id);
      if (firstDinBoldText == null) {
        break missingId;
      }

      id = R.id.xa;
      ShareDINAlternateBoldTextView secondDinBoldText = ViewBindings.findChildViewById(rootView, id);
      if (secondDinBoldText == null) {
        break missingId;
      }

      id = R.id.Ea;
      ShareSongTextView songText = ViewBindings.findChildViewById(rootView, id);
      if (songText == null) {
        break missingId;
      }

      // findChildViewById is generic, so this assignment casts the found view to ImageView; a
      // child with this id but of another class throws ClassCastException here instead of reaching
      // the error path.
      id = R.id.bi;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Bp;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.BB;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.XK;
      ShareSongBoldTextView songBoldText = ViewBindings.findChildViewById(rootView, id);
      if (songBoldText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups succeeded, so a root
      // of another type is detected last.
      return new VideoForecastCoverShareViewBinding((LinearLayout) rootView, firstDinBoldText,
          secondDinBoldText, songText, firstImage, innerLayout, secondImage, songBoldText);
    }
    // id still holds the id whose lookup returned null, and getResourceName renders it as a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
