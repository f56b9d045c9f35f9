/*
 * Wraps a layout whose ConstraintLayout root holds one required MEveningAudio child and exposes
 * that child as audioPlayer. inflate loads R.layout.Ai and calls bind, which either returns the
 * binding or throws naming the missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.media.MEveningAudio;

import com.calnolor.paper.R;

public final class MorningEveningSuspendAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MEveningAudio audioPlayer;

  private MorningEveningSuspendAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MEveningAudio audioPlayer) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorningEveningSuspendAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MorningEveningSuspendAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater and adds the root to the parent only when asked, so a
    // null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.Ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorningEveningSuspendAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.Gb;
      MEveningAudio audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      // The root is cast only after the child lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException only once the child has been found.
      return new MorningEveningSuspendAudioBinding((ConstraintLayout) rootView, audioPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
