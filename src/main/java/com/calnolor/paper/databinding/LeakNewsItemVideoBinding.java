/*
 * Binds a FrameLayout root to seven views inside it and exposes them as final fields: a cover
 * image, a SongYaTextView, a progress bar, a plain overlay view, two icons and a duration text.
 * inflate builds the tree and passes its root to bind. bind resolves the seven ids in order and
 * hands them to the private constructor only when all are present. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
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

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class LeakNewsItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Private; bind calls it once all seven lookups have returned non-null views.
   */
  private LeakNewsItemVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage,
      @NonNull SongYaTextView titleText, @NonNull ProgressBar progressBar,
      @NonNull View overlayView, @NonNull ImageView firstIcon, @NonNull TextView durationText,
      @NonNull ImageView secondIcon) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.overlayView = overlayView;
    this.firstIcon = firstIcon;
    this.durationText = durationText;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeakNewsItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeakNewsItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root. When attachToParent is true,
    // parent must be non-null, since the root is added to it afterwards.
    View root = inflater.inflate(R.layout.si, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeakNewsItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before looking up its view, so the id left behind on a break is the
    // missing one. For example, if the first four lookups succeed and the first icon is absent,
    // the message names that fifth id.
    missingId: {
      id = R.id.WU;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.XU;
      // Assignment to SongYaTextView casts the found view, so a view of another class under this
      // id throws ClassCastException instead of reaching the null check.
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.jV;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.lV;
      // Held as a plain View, so any view class under this id is accepted.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.nV;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.oV;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.pV;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new LeakNewsItemVideoBinding((FrameLayout) rootView, coverImage, titleText,
          progressBar, overlayView, firstIcon, durationText, secondIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
