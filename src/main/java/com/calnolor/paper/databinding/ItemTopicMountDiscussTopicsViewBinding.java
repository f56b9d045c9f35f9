/*
 * Maps an R.layout.Yf tree onto a LinearLayout root plus eleven child views found by id, with
 * cardLayout being the root itself. inflate creates the tree unattached and forwards it to bind.
 * bind looks the ids up in a fixed order, stops at the first absent one and throws a
 * NullPointerException carrying its resource name, so a constructed binding never holds a null.
 * Each view's type comes only from the variable its lookup is assigned to, so a child of another
 * class fails with ClassCastException instead.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Wraps the views of R.layout.Yf. It is built only through bind, which rejects any tree that lacks
 * one of the listed ids.
 */
public final class ItemTopicMountDiscussTopicsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Typed as plain View, so any view class under R.id.zq is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  /**
   * bind requires the R.id.XK view to be a SongYaTextView or a subclass of it.
   */
  @NonNull
  public final SongYaTextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView actionIcon;

  private ItemTopicMountDiscussTopicsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarLayout, @NonNull TextView nameText,
      @NonNull LinearLayout cardLayout, @NonNull TextView timeText, @NonNull LinearLayout infoLayout,
      @NonNull View divider, @NonNull TextView titleText, @NonNull ImageView coverImage,
      @NonNull SongYaTextView contentText, @NonNull TextView countText,
      @NonNull LinearLayout actionLayout, @NonNull ImageView actionIcon) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.nameText = nameText;
    this.cardLayout = cardLayout;
    this.timeText = timeText;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.contentText = contentText;
    this.countText = countText;
    this.actionLayout = actionLayout;
    this.actionIcon = actionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicMountDiscussTopicsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicMountDiscussTopicsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Inflating with attachment would return parent
    // instead of the root that bind casts to LinearLayout, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.Yf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicMountDiscussTopicsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.n5;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // R.id.o5 is a TextView here but a FancyButton in ItemTopicMountNormalTopicsViewBinding.
      // Each binding casts by its own layout, so the id alone does not fix the type.
      id = R.id.o5;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // No lookup for the root, because findChildViewById only searches below it. After the n5 and
      // o5 lookups succeed, the root must be a LinearLayout or this cast throws.
      LinearLayout cardLayout = (LinearLayout) rootView;

      id = R.id.Io;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.Jo;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.zq;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Er;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.LC;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.XK;
      SongYaTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // R.id.qN, R.id.rN and R.id.BN also appear in ItemTopicMountNormalTopicsViewBinding with the
      // same types, TextView, LinearLayout and ImageView. Each binding still checks only the tree
      // it is given.
      id = R.id.qN;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.rN;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.BN;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // Second cast of the same root for the private field; it cannot fail once the cast for
      // cardLayout has succeeded.
      return new ItemTopicMountDiscussTopicsViewBinding((LinearLayout) rootView, avatarLayout,
          nameText, cardLayout, timeText, infoLayout, divider, titleText, coverImage, contentText,
          countText, actionLayout, actionIcon);
    }
    // Example: a tree lacking only R.id.XK passes the first seven lookups and breaks with id =
    // R.id.XK, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
