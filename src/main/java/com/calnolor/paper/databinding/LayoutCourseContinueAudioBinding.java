/*
 * Binds an audio panel rooted at a RelativeLayout that holds a cover container, a title, progress
 * and seek bars, a play icon, two time labels and a SongYaTextView description. inflate builds
 * R.layout.ah and hands the root to bind. bind looks up eight children by id and takes the root
 * itself as continueRow. It returns a binding only if every lookup succeeds.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class LayoutCourseContinueAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  /**
   * This is always the same object as rootView, because bind fills it from the root by cast. It is
   * never a nested child row.
   */
  @NonNull
  public final RelativeLayout continueRow;

  @NonNull
  public final SongYaTextView descriptionText;

  private LayoutCourseContinueAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout coverContainer, @NonNull TextView titleText,
      @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar, @NonNull ImageView playIcon,
      @NonNull TextView currentTimeText, @NonNull TextView totalTimeText,
      @NonNull RelativeLayout continueRow, @NonNull SongYaTextView descriptionText) {
    this.rootView = rootView;
    this.coverContainer = coverContainer;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.playIcon = playIcon;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.continueRow = continueRow;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseContinueAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseContinueAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root rather than the parent. It is
    // added to the parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.ah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutCourseContinueAudioBinding.bind(root);
  }

  @NonNull
  public static LayoutCourseContinueAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here R.id.Pz names the cover container, while LayoutCourseCatalogAudioBinding binds the
      // same id to durationContainer. Each binding only searches under the root it is given.
      id = R.id.Pz;
      FrameLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.Qz;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Rz;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.Uz;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.Vz;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.Wz;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.Xz;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // This is taken from the root by cast between lookups, and it leaves id unchanged at
      // R.id.Xz. id is reassigned right before the next lookup, so reported ids stay accurate.
      RelativeLayout continueRow = (RelativeLayout) rootView;

      // R.id.YP is checked last, so a failure here means all seven earlier child views were
      // present.
      id = R.id.YP;
      SongYaTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new LayoutCourseContinueAudioBinding((RelativeLayout) rootView, coverContainer,
          titleText, progressBar, seekBar, playIcon, currentTimeText, totalTimeText, continueRow,
          descriptionText);
    }
    // For example, if the progress bar is absent, id is R.id.Rz here and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
