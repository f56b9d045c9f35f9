/*
 * Binds a ConstraintLayout item with eleven named children: an inner ConstraintLayout, two
 * FrameLayouts, a ShapeableImageView cover, a LinearLayout, a PodcastPlayIconView, three TextViews
 * and two SongYaTextViews. inflate builds the tree and passes its root to bind, which resolves
 * every child by id in a fixed order. The first id with no match stops the search and becomes a
 * NullPointerException message, so a binding is returned only when all eleven views exist.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.PodcastPlayIconView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard182ChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final PodcastPlayIconView playIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final SongYaTextView summaryText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sourceText;

  /**
   * The constructor takes the twelve views with the root first and the rest in the order bind
   * finds them. It stores them without checks and relies on bind for non-null values.
   */
  private ItemCard182ChildBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame,
                                  @NonNull ShapeableImageView coverImage,
                                  @NonNull LinearLayout infoLayout,
                                  @NonNull PodcastPlayIconView playIcon,
                                  @NonNull TextView durationText, @NonNull SongYaTextView titleText,
                                  @NonNull SongYaTextView summaryText, @NonNull TextView timeText,
                                  @NonNull TextView sourceText) {
    this.rootView = rootView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.playIcon = playIcon;
    this.durationText = durationText;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.timeText = timeText;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard182ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard182ChildBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
    // Unattached inflation against parent gives parent-based layout params. The manual addView
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.D8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard182ChildBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break the message names the first of the eleven ids
    // that found nothing. For example, with both the time and the source views absent, only the
    // time view's id is reported, since it is searched first.
    missingId: {
      id = R.id.o6;
      // contentLayout here is a child found by id, not the root, so it is a different view from
      // getRoot().
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ud;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.vd;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.dm;
      // A view of the wrong class under this id fails the assignment cast with ClassCastException,
      // not the null check.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.Gs;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.kz;
      PodcastPlayIconView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.TN;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.RP;
      // titleText and summaryText are both SongYaTextView, and three other views are TextView, so
      // swapped ids or arguments among them still compile. Only the order here and in the
      // constructor keeps them apart.
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.aQ;
      SongYaTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.iR;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.lR;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups, so a missing child raises the
      // NullPointerException before any ClassCastException from a root of another class.
      return new ItemCard182ChildBinding((ConstraintLayout) rootView, contentLayout, leftFrame,
          rightFrame, coverImage, infoLayout, playIcon, durationText, titleText, summaryText,
          timeText, sourceText);
    }
    // getResourceName turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
