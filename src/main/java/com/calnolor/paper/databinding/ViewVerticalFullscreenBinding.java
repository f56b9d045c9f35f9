/*
 * Binds R.layout.mn, a RelativeLayout root with eight required children: a LinearLayout, two
 * ProgressBars, three ImageViews, a PPImageView and a SongYaTextView. bind resolves them one by
 * one by ID and throws a NullPointerException naming the first ID that is not found, so a returned
 * binding has every field set. The root is exposed twice, through getRoot and as container.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ViewVerticalFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; it is set from the root in bind, not looked up as a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView coverImage;

  /**
   * Typed as PPImageView, so the view found under R.id.wA must be of that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PPImageView playerImage;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final ImageView closeImage;

  private ViewVerticalFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout layout,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar loadingBar,
      @NonNull ImageView imageView, @NonNull ImageView coverImage,
      @NonNull PPImageView playerImage, @NonNull SongYaTextView titleText,
      @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.container = container;
    this.layout = layout;
    this.progressBar = progressBar;
    this.loadingBar = loadingBar;
    this.imageView = imageView;
    this.coverImage = coverImage;
    this.playerImage = playerImage;
    this.titleText = titleText;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only shapes the layout params; attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.mn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalFullscreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root doubles as container, and this cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;
      // Here id is set before each lookup rather than after a failure, so at any break it already
      // holds the ID that was not found.
      id = R.id.hA;
      // Lookups run in this fixed order; for example, if R.id.hA and R.id.iA resolve but R.id.pA
      // does not, id is R.id.pA, the exception names it, and the later IDs are never checked.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.hA);
      if (layout == null) {
        break missingId;
      }
      id = R.id.iA;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.iA);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.pA;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, R.id.pA);
      if (loadingBar == null) {
        break missingId;
      }
      id = R.id.sA;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.sA);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.tA;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, R.id.tA);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.wA;
      PPImageView playerImage = ViewBindings.findChildViewById(rootView, R.id.wA);
      if (playerImage == null) {
        break missingId;
      }
      id = R.id.zA;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, R.id.zA);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.AA;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.AA);
      if (closeImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ViewVerticalFullscreenBinding((RelativeLayout) rootView, container, layout,
          progressBar, loadingBar, imageView, coverImage, playerImage, titleText, closeImage);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
