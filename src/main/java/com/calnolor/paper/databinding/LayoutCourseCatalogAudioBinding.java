/*
 * Binds an audio panel rooted at a RelativeLayout that holds containers, a loading view, progress
 * and seek bars, time labels, several rows and labels, and two SongYaTextView texts. inflate
 * builds R.layout.Zg and passes the root to bind. bind resolves nineteen children by id in a fixed
 * order and takes one more reference from the root itself. It stops at the first missing child.
 * Once construction succeeds, every field is final and non-null for the binding's lifetime.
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

import cn.daltefen.paper.lib.audio.global.view.AudioLoadingView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class LayoutCourseCatalogAudioBinding implements ViewBinding {
  /**
   * This is the same object as shareRow, since bind fills both from the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final AudioLoadingView loadingView;

  @NonNull
  public final FrameLayout durationContainer;

  @NonNull
  public final TextView durationText;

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

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final RelativeLayout nextRow;

  @NonNull
  public final RelativeLayout previousRow;

  @NonNull
  public final RelativeLayout speedRow;

  @NonNull
  public final RelativeLayout catalogRow;

  /**
   * This is not a separate child. bind casts the root itself into this field, so changes made
   * through it act on the whole panel.
   */
  @NonNull
  public final RelativeLayout shareRow;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView catalogText;

  @NonNull
  public final SongYaTextView descriptionText;

  private LayoutCourseCatalogAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout coverContainer, @NonNull FrameLayout playContainer,
      @NonNull AudioLoadingView loadingView, @NonNull FrameLayout durationContainer,
      @NonNull TextView durationText, @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar,
      @NonNull ImageView playIcon, @NonNull TextView currentTimeText,
      @NonNull TextView totalTimeText, @NonNull SongYaTextView titleText,
      @NonNull RelativeLayout nextRow, @NonNull RelativeLayout previousRow,
      @NonNull RelativeLayout speedRow, @NonNull RelativeLayout catalogRow,
      @NonNull RelativeLayout shareRow, @NonNull TextView speedText, @NonNull TextView shareText,
      @NonNull TextView catalogText, @NonNull SongYaTextView descriptionText) {
    this.rootView = rootView;
    this.coverContainer = coverContainer;
    this.playContainer = playContainer;
    this.loadingView = loadingView;
    this.durationContainer = durationContainer;
    this.durationText = durationText;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.playIcon = playIcon;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.titleText = titleText;
    this.nextRow = nextRow;
    this.previousRow = previousRow;
    this.speedRow = speedRow;
    this.catalogRow = catalogRow;
    this.shareRow = shareRow;
    this.speedText = speedText;
    this.shareText = shareText;
    this.catalogText = catalogText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseCatalogAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseCatalogAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs. When
    // attachToParent is true the root is added to the parent manually afterwards.
    View root = inflater.inflate(R.layout.Zg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutCourseCatalogAudioBinding.bind(root);
  }

  @NonNull
  public static LayoutCourseCatalogAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the block. A layout missing both R.id.Cd
      // and R.id.Kw therefore reports only R.id.Cd.
      id = R.id.id;
      FrameLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.Cd;
      FrameLayout playContainer = ViewBindings.findChildViewById(rootView, id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.Kw;
      AudioLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The ids R.id.Pz through R.id.Xz also appear in LayoutCourseContinueAudioBinding, with the
      // same view types but different field names. For example, R.id.Qz is durationText here and
      // titleText there.
      id = R.id.Pz;
      FrameLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.Qz;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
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

      id = R.id.Yz;
      // If the view with R.id.Yz is a plain TextView, binding fails here with ClassCastException,
      // because the generic result is cast to SongYaTextView.
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.LD;
      RelativeLayout nextRow = ViewBindings.findChildViewById(rootView, id);
      if (nextRow == null) {
        break missingId;
      }

      id = R.id.MD;
      RelativeLayout previousRow = ViewBindings.findChildViewById(rootView, id);
      if (previousRow == null) {
        break missingId;
      }

      id = R.id.PD;
      RelativeLayout speedRow = ViewBindings.findChildViewById(rootView, id);
      if (speedRow == null) {
        break missingId;
      }

      id = R.id.UD;
      RelativeLayout catalogRow = ViewBindings.findChildViewById(rootView, id);
      if (catalogRow == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken by cast
      // instead of by lookup. A root that is not a RelativeLayout throws ClassCastException at
      // this line.
      RelativeLayout shareRow = (RelativeLayout) rootView;

      id = R.id.cP;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.CP;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.lQ;
      TextView catalogText = ViewBindings.findChildViewById(rootView, id);
      if (catalogText == null) {
        break missingId;
      }

      id = R.id.mQ;
      SongYaTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // rootView and shareRow receive the same object.
      return new LayoutCourseCatalogAudioBinding((RelativeLayout) rootView, coverContainer,
          playContainer, loadingView, durationContainer, durationText, progressBar, seekBar,
          playIcon, currentTimeText, totalTimeText, titleText, nextRow, previousRow, speedRow,
          catalogRow, shareRow, speedText, shareText, catalogText, descriptionText);
    }
    // id still holds the id whose lookup returned null. getResourceName renders it as
    // package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
