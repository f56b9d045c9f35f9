/*
 * Binds an inflated layout whose root is a FrameLayout to three typed child references: a
 * ConstraintLayout, a TextView and a SongYaTextView. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the children by id in order and constructs the instance
 * only when all three are found; otherwise it throws with the missing id's resource name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

@SuppressWarnings("unused")
public final class ItemPodcastPlaySubtitlesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SongYaTextView songYaText;

  private ItemPodcastPlaySubtitlesBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull TextView textView,
      @NonNull SongYaTextView songYaText) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.textView = textView;
    this.songYaText = songYaText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastPlaySubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastPlaySubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent without
    // attaching it, so the view handed to bind stays the layout's own root.
    View root = inflater.inflate(R.layout.ie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastPlaySubtitlesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    // Lookups run j6, jQ, IQ in that order, so when several are missing the message names the
    // earliest.
    missingId: {
      id = R.id.j6;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.jQ;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.IQ;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the inflated root is another
      // view type.
      return new ItemPodcastPlaySubtitlesBinding((FrameLayout) rootView, constraintContainer,
          textView, songYaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
