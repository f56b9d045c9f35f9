/*
 * Builds typed access to the R.layout.Dc view tree. Either inflate overload builds the tree and
 * passes its root to bind. bind casts the root, looks up nine descendants by id in a fixed order,
 * and then either builds the holder or throws an exception naming the first id it could not find.
 * After construction, callers reach the top view through getRoot or root and each child through
 * its public final field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.video.PaperVideoViewCardMep;

import com.calnolor.paper.R;

/**
 * Holds the views of the R.layout.Dc layout, whose top-level element must be a
 * CardExposureVerticalLayout. Every field is set once, in bind, and never reassigned.
 */
public final class ItemMorningEveningColumnVideoBinding implements ViewBinding {
  /**
   * This is the same object as root. getRoot returns it typed as CardExposureVerticalLayout, so
   * callers need no cast.
   */
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * bind passes one cast view for both this and rootView, so the two fields always refer to the
   * same view.
   */
  @NonNull
  public final CardExposureVerticalLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PaperVideoViewCardMep videoView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, so no field of a
   * built instance is null.
   */
  private ItemMorningEveningColumnVideoBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout root, @NonNull LinearLayout container,
      @NonNull TextView primaryText, @NonNull ImageView thumbnail, @NonNull ImageView playIcon,
      @NonNull FrameLayout frame, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull PaperVideoViewCardMep videoView, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.root = root;
    this.container = container;
    this.primaryText = primaryText;
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
    this.frame = frame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.videoView = videoView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningEveningColumnVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater makes no LayoutParams from the root's layout attributes, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningEveningColumnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to the
    // parent without adding the view. The addView call below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.Dc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningEveningColumnVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    CardExposureVerticalLayout root = (CardExposureVerticalLayout) rootView;
    int id;
    // Every successful path returns from inside this labeled block. Code after the block runs only
    // when a lookup breaks out, and at that point id holds the missing view's id.
    missingId: {
      id = R.id.U4;
      // The lookup yields null when no view with this id is found. Example: if U4 is present and
      // qv is absent, id stays R.id.qv and the remaining seven lookups never run.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.qv;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.rv;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.sv;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.uv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vv;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.wv;
      // The generic result is cast to the declared local type. A view with this id but a different
      // class fails with ClassCastException, not with the missing-view message.
      PaperVideoViewCardMep videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.xv;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ItemMorningEveningColumnVideoBinding((CardExposureVerticalLayout) rootView, root,
          container, primaryText, thumbnail, playIcon, frame, titleText, subtitleText, videoView,
          contentLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. The failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
