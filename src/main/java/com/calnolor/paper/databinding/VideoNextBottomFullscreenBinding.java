/*
 * Gives typed access to the bottom control bar of the fullscreen next-video layout `R.layout.ym`,
 * whose root is a `LinearLayout`. `inflate` loads the layout and passes it to `bind`. `bind` looks
 * up the title text, back button, play button, seek bar and time text, and exposes the root itself
 * as `bottomBar`. A missing child makes `bind` throw a `NullPointerException` naming the first
 * missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class VideoNextBottomFullscreenBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; `bottomBar` holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backButton;

  /**
   * Not a looked-up child: `bind` sets it to the root view.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final TextView timeText;

  private VideoNextBottomFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView backButton, @NonNull LinearLayout bottomBar,
      @NonNull ImageView playButton, @NonNull SeekBar progressSeekBar,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.playButton = playButton;
    this.progressSeekBar = progressSeekBar;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNextBottomFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNextBottomFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` supplies layout params only; when `attachToParent` is true it must be non-null,
    // because `addView` is called on it.
    View root = inflater.inflate(R.layout.ym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNextBottomFullscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error after a break names the view that was not
      // found.
      id = R.id.aA;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dA;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This cast sits between lookups and does not change `id`. If the root is not a
      // `LinearLayout`, it throws `ClassCastException` after the first two lookups rather than
      // reporting a missing id.
      LinearLayout bottomBar = (LinearLayout) rootView;

      id = R.id.mA;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.oA;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.BA;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new VideoNextBottomFullscreenBinding((LinearLayout) rootView, titleText, backButton,
          bottomBar, playButton, progressSeekBar, timeText);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
