/*
 * Binds R.layout.Gc to typed fields. inflate builds the tree and hands it to bind, which looks up
 * thirteen descendants in a fixed order. Unlike the root-first bindings, the root is cast to
 * LinearLayout only at construction, after every lookup has succeeded. A missing child ends bind
 * with an exception naming the first id not found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.mepaper.widget.MorningVideoView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Holds thirteen child views of R.layout.Gc. There is no separate root field: the root
 * LinearLayout is reachable only through getRoot.
 */
public final class ItemMorningEveningPaperCoverBinding implements ViewBinding {
  /**
   * The only reference to the root view. getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final SongYaTextView songYaText;

  /**
   * This field is typed as plain View, so any view class with the id db is accepted without a
   * class check.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MorningVideoView videoView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is also plain View, so the lookup for sU can fail only when no view has that id,
   * never because of its class.
   */
  @NonNull
  public final View separatorView;

  /**
   * Only bind calls this, after all thirteen lookups succeeded, so no field is null.
   */
  private ItemMorningEveningPaperCoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView titleText,
      @NonNull ImageView badgeIcon, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView authorText, @NonNull TextView timeText, @NonNull TextView sourceText,
      @NonNull SongYaTextView songYaText, @NonNull View dividerView,
      @NonNull ConstraintLayout bottomLayout, @NonNull MorningVideoView videoView,
      @NonNull ProgressBar progressBar, @NonNull View separatorView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.badgeIcon = badgeIcon;
    this.headerLayout = headerLayout;
    this.authorText = authorText;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.songYaText = songYaText;
    this.dividerView = dividerView;
    this.bottomLayout = bottomLayout;
    this.videoView = videoView;
    this.progressBar = progressBar;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningEveningPaperCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no LayoutParams until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningEveningPaperCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. The addView call below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.Gc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningEveningPaperCoverBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run from Q3 to sU. Example: if Q3 through E9 are found and db is absent, id is
      // R.id.db at the break and the last four ids are never searched.
      id = R.id.Q3;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.g9;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.w9;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.x9;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.y9;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.z9;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.C9;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.E9;
      // The generic lookup result is cast to SongYaTextView on assignment. A view with this id but
      // another class throws ClassCastException, not the missing-view message.
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      id = R.id.db;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fz;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.CA;
      // As with every typed lookup here, a view with the right id but a class other than
      // MorningVideoView fails with ClassCastException at this assignment.
      MorningVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.TA;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sU;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root cast happens only here. A root that is not a LinearLayout throws
      // ClassCastException even when every child exists.
      return new ItemMorningEveningPaperCoverBinding((LinearLayout) rootView,
          coverImage, titleText, badgeIcon, headerLayout, authorText,
          timeText, sourceText, songYaText, dividerView, bottomLayout, videoView, progressBar,
          separatorView);
    }
    // This line is reached only through a break. id is the first id whose lookup returned null,
    // and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
