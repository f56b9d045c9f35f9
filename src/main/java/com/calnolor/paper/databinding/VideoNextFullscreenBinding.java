/*
 * Gives typed access to the fullscreen next-video layout `R.layout.zm`, whose root is a
 * `RelativeLayout`. `inflate` loads the layout and hands it to `bind`. `bind` first finds the back
 * and share images, takes the root itself as `controlLayout`, and then finds the same seven player
 * views that `VideoNextBinding` looks up. Lookups run in field order, and the first missing child
 * makes `bind` throw a `NullPointerException` with that id's resource name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.view.PPImageView;
import com.calnolor.paper.R;

public final class VideoNextFullscreenBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; the same object is exposed as `controlLayout`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * Set to the root by `bind`, not found as a child.
   */
  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar bufferBar;

  @NonNull
  public final View topOverlay;

  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout panelLayout;

  @NonNull
  public final PPImageView thumbnailImage;

  /**
   * Private, so only `bind` creates instances, after every one of the nine lookups returned
   * non-null.
   */
  private VideoNextFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView shareImage,
      @NonNull RelativeLayout controlLayout, @NonNull ProgressBar loadingBar,
      @NonNull ProgressBar bufferBar, @NonNull View topOverlay, @NonNull View bottomOverlay,
      @NonNull ImageView coverImage, @NonNull FrameLayout panelLayout,
      @NonNull PPImageView thumbnailImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.controlLayout = controlLayout;
    this.loadingBar = loadingBar;
    this.bufferBar = bufferBar;
    this.topOverlay = topOverlay;
    this.bottomOverlay = bottomOverlay;
    this.coverImage = coverImage;
    this.panelLayout = panelLayout;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNextFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNextFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` gives layout params while attaching is done separately below; `attachToParent` true
    // with a null `parent` fails at `addView`.
    View root = inflater.inflate(R.layout.zm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNextFullscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id is written before its lookup so that, on a break, the message names this view. For
      // example, `R.id.Vl` is reported when the back image is absent.
      id = R.id.Vl;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tu;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // This cast does not touch `id`. A root that is not a `RelativeLayout` throws
      // `ClassCastException` here, after the back and share images were found.
      RelativeLayout controlLayout = (RelativeLayout) rootView;

      // From here on the ids and types are the same as those `VideoNextBinding` looks up, in the
      // same order.
      id = R.id.iA;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.pA;
      ProgressBar bufferBar = ViewBindings.findChildViewById(rootView, id);
      if (bufferBar == null) {
        break missingId;
      }

      id = R.id.qA;
      View topOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      id = R.id.rA;
      View bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.tA;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.uA;
      FrameLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.wA;
      PPImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new VideoNextFullscreenBinding((RelativeLayout) rootView, backImage, shareImage,
          controlLayout, loadingBar, bufferBar, topOverlay, bottomOverlay, coverImage, panelLayout,
          thumbnailImage);
    }
    // Reached only through a break, with `id` holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
