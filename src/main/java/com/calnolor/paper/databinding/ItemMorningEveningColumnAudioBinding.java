/*
 * Exposes the single NormDetailAudioViewCard inside a LinearLayout root. Both inflate paths end in
 * bind, which requires that card to be present and otherwise throws with its ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.media.NormDetailAudioViewCard;

import com.calnolor.paper.R;

public final class ItemMorningEveningColumnAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormDetailAudioViewCard audioCard;

  private ItemMorningEveningColumnAudioBinding(@NonNull LinearLayout rootView,
      @NonNull NormDetailAudioViewCard audioCard) {
    this.rootView = rootView;
    this.audioCard = audioCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningEveningColumnAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningEveningColumnAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand so that bind gets the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningEveningColumnAudioBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Only one lookup, so any failure names R.id.fv.
      id = R.id.fv;
      NormDetailAudioViewCard audioCard = ViewBindings.findChildViewById(rootView, id);
      if (audioCard == null) {
        break missingId;
      }

      // The root is cast only after the card is found, so a missing card is reported first; a root
      // that is not a LinearLayout then fails with ClassCastException.
      return new ItemMorningEveningColumnAudioBinding((LinearLayout) rootView, audioCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
