/*
 * Binds a video-related layout rooted at a RelativeLayout that holds several images, an action
 * row, two progress bars, two bare views, a player container, a PPImageView poster and a
 * SongYaTextView title. inflate builds R.layout.bh and forwards the root to bind. bind performs
 * thirteen id lookups in order and uses the root itself for contentLayout. The first missing view
 * aborts binding with a NullPointerException naming its id, so a returned binding has every field
 * set.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.bratetia.player.view.PPImageView;
import com.calnolor.paper.R;

public final class LayoutCourseVideoNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * This refers to the root view, not a nested layout. bind assigns it by cast.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PPImageView posterImage;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final ImageView replayImage;

  private LayoutCourseVideoNextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView nextImage, @NonNull ImageView closeImage,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout actionLayout,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar loadingBar,
      @NonNull View dividerView, @NonNull View overlayView, @NonNull ImageView thumbnailImage,
      @NonNull FrameLayout playerContainer, @NonNull PPImageView posterImage,
      @NonNull SongYaTextView titleText, @NonNull ImageView replayImage) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.nextImage = nextImage;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.progressBar = progressBar;
    this.loadingBar = loadingBar;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
    this.thumbnailImage = thumbnailImage;
    this.playerContainer = playerContainer;
    this.posterImage = posterImage;
    this.titleText = titleText;
    this.replayImage = replayImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseVideoNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseVideoNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached below when requested, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.bh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutCourseVideoNextBinding.bind(root);
  }

  @NonNull
  public static LayoutCourseVideoNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Vl;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.Vn;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.tu;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // This is assigned from the root without a lookup, since the child search skips the root
      // itself. The cast throws ClassCastException if the supplied root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.hA;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.iA;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // progressBar and loadingBar are both ProgressBar, and only R.id.iA and R.id.pA tell them
      // apart. Swapping those ids in the layout would swap the fields without any error.
      id = R.id.pA;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // dividerView and overlayView are bound as plain View, so a view of any type carrying these
      // ids is accepted.
      id = R.id.qA;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rA;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.tA;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.uA;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // The view must be a PPImageView. A plain ImageView carrying R.id.wA throws
      // ClassCastException at this assignment.
      id = R.id.wA;
      PPImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.zA;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.AA;
      ImageView replayImage = ViewBindings.findChildViewById(rootView, id);
      if (replayImage == null) {
        break missingId;
      }

      // All fifteen constructor arguments are non-null at this point. rootView and contentLayout
      // are the same object.
      return new LayoutCourseVideoNextBinding((RelativeLayout) rootView, coverImage, nextImage,
          closeImage, contentLayout, actionLayout, progressBar, loadingBar, dividerView,
          overlayView, thumbnailImage, playerContainer, posterImage, titleText, replayImage);
    }
    // This is reached only through break, with id holding the failed lookup's id. For instance, a
    // missing replay image yields R.id.AA's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
