/*
 * Binds layout R.layout.s9: a LinearLayout root with a title text view and a styled text view.
 * inflate creates the tree, can attach it to a parent, and calls bind. bind returns the holder
 * when both ids resolve, or throws an exception naming the first missing one.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCardCoefficientHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SongYaTextView songYaText;

  private ItemCardCoefficientHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull SongYaTextView songYaText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.songYaText = songYaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCoefficientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCoefficientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout itself. The parent only supplies layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.s9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCoefficientHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // U3 is checked before fK, so if both are missing only U3 is reported.
      id = R.id.U3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fK;
      // The view under fK must be a SongYaTextView, or the assignment throws ClassCastException.
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      // Both views were found. The cast needs the root to be a LinearLayout.
      return new ItemCardCoefficientHeaderBinding((LinearLayout) rootView, titleText, songYaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
