/*
 * Gives typed access to the next-video layout `R.layout.xm`. That layout has two progress bars,
 * two overlay views, a cover image, a panel and a thumbnail under a `RelativeLayout` root.
 * `inflate` loads the layout and calls `bind`, which looks up the seven children in field order
 * and throws on the first missing one. Several of the ids it uses (`iA`, `rA`, `tA`, `uA`, `wA`)
 * are also used by `VideoLiveVerticalBinding` and `VideoNextFullscreenBinding`, so those layouts
 * must provide views of the same types under those ids.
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

public final class VideoNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; `bind` assigns `rootView` here rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar firstProgressBar;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final View firstOverlay;

  @NonNull
  public final View secondOverlay;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout panelLayout;

  @NonNull
  public final PPImageView thumbnailImage;

  /**
   * Private, so every instance comes from `bind` with all eight views already checked for null.
   */
  private VideoNextBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout,
      @NonNull ProgressBar firstProgressBar, @NonNull ProgressBar secondProgressBar,
      @NonNull View firstOverlay, @NonNull View secondOverlay, @NonNull ImageView coverImage,
      @NonNull FrameLayout panelLayout, @NonNull PPImageView thumbnailImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstProgressBar = firstProgressBar;
    this.secondProgressBar = secondProgressBar;
    this.firstOverlay = firstOverlay;
    this.secondOverlay = secondOverlay;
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
  public static VideoNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is used for layout params only; the root is attached by hand afterwards, which
    // needs a non-null `parent`.
    View root = inflater.inflate(R.layout.xm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Throws `ClassCastException` at once if the root is not a `RelativeLayout`, before any
      // lookup runs.
      RelativeLayout contentLayout = (RelativeLayout) rootView;
      // The id is assigned before its lookup so a break reports the view that failed. For example,
      // if `iA` and `pA` are found but `qA` is not, the message names `qA`.
      id = R.id.iA;
      ProgressBar firstProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (firstProgressBar == null) {
        break missingId;
      }

      id = R.id.pA;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = R.id.qA;
      View firstOverlay = ViewBindings.findChildViewById(rootView, id);
      if (firstOverlay == null) {
        break missingId;
      }

      id = R.id.rA;
      View secondOverlay = ViewBindings.findChildViewById(rootView, id);
      if (secondOverlay == null) {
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

      // Reached only when all seven lookups returned views.
      return new VideoNextBinding((RelativeLayout) rootView, contentLayout, firstProgressBar,
          secondProgressBar, firstOverlay, secondOverlay, coverImage, panelLayout, thumbnailImage);
    }
    // Reached only through a break; `id` then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
