/*
 * Wraps the inflated voice panel so callers reach its views through final fields instead of
 * repeated lookups. inflate loads layout_ai_voice_view, optionally adds it to the parent, and
 * hands the root to bind. bind finds the six required children by id in a fixed order and builds
 * the binding from them. The root view itself is cast to AiRoundCornerLayout and returned by
 * getRoot.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.ai.AiRoundCornerLayout;
import cn.daltefen.paper.widget.ai.AiVoiceWaveView;

import com.calnolor.paper.R;

/**
 * AiVoiceView's panel (layout_ai_voice_view); the root is layoutRoundCorner.
 */
public final class LayoutAiVoiceViewBinding implements ViewBinding {
  @NonNull
  public final AiRoundCornerLayout layoutRoundCorner;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final View viewH5Gradient;

  @NonNull
  public final TextView layoutHeader;

  @NonNull
  public final TextView tvVoiceContent;

  @NonNull
  public final AiVoiceWaveView viewVoiceWave;

  @NonNull
  public final ImageView icAiVoiceBtn;

  private LayoutAiVoiceViewBinding(@NonNull AiRoundCornerLayout layoutRoundCorner,
      @NonNull ConstraintLayout layoutBackground, @NonNull View viewH5Gradient,
      @NonNull TextView layoutHeader, @NonNull TextView tvVoiceContent,
      @NonNull AiVoiceWaveView viewVoiceWave, @NonNull ImageView icAiVoiceBtn) {
    this.layoutRoundCorner = layoutRoundCorner;
    this.layoutBackground = layoutBackground;
    this.viewH5Gradient = viewH5Gradient;
    this.layoutHeader = layoutHeader;
    this.tvVoiceContent = tvVoiceContent;
    this.viewVoiceWave = viewVoiceWave;
    this.icAiVoiceBtn = icAiVoiceBtn;
  }

  @Override
  @NonNull
  public AiRoundCornerLayout getRoot() {
    return layoutRoundCorner;
  }

  @NonNull
  public static LayoutAiVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView keeps the inflated view as the
    // returned root, not the parent, which bind needs for its cast. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_ai_voice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiVoiceViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the shared error
    // path. id always holds the last id tried, so the message names the first missing child. For
    // example, if ai_voice_header is absent, the break fires with id equal to
    // R.id.ai_voice_header.
    missingId: {
      id = R.id.ai_voice_background;
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }
      id = R.id.ai_voice_h5_gradient;
      View viewH5Gradient = ViewBindings.findChildViewById(rootView, id);
      if (viewH5Gradient == null) {
        break missingId;
      }
      id = R.id.ai_voice_header;
      TextView layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      id = R.id.ai_voice_content;
      TextView tvVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent == null) {
        break missingId;
      }
      id = R.id.ai_voice_wave;
      AiVoiceWaveView viewVoiceWave = ViewBindings.findChildViewById(rootView, id);
      if (viewVoiceWave == null) {
        break missingId;
      }
      id = R.id.ai_voice_button;
      ImageView icAiVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (icAiVoiceBtn == null) {
        break missingId;
      }
      // The cast requires the layout's root to be an AiRoundCornerLayout. Any other root type
      // throws ClassCastException here, even though every child lookup succeeded.
      return new LayoutAiVoiceViewBinding((AiRoundCornerLayout) rootView, layoutBackground,
          viewH5Gradient, layoutHeader, tvVoiceContent, viewVoiceWave, icAiVoiceBtn);
    }
    // getResourceName gives the id's readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
