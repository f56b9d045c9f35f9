/*
 * Turns one inflated cell into an object whose fields reach its frame, image, animation view and
 * title text directly. inflate creates the tree from R.layout.qf and passes it to bind. bind
 * searches in the order frame, image, animation, title, and the first failed lookup decides which
 * id the thrown message names.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.AlternateBoldTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

/**
 * Binds R.layout.qf: a ConstraintLayout root with four required views, including a
 * LottieAnimationView and an AlternateBoldTextView.
 */
public final class ItemShortVideoEpisodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AlternateBoldTextView titleText;

  /**
   * Private and called only from bind, which has made sure every argument is non-null.
   */
  private ItemShortVideoEpisodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull ImageView image,
      @NonNull LottieAnimationView animationView, @NonNull AlternateBoldTextView titleText) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.animationView = animationView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new cell rather than parent, which bind needs.
    // When attachToParent is true, the addView below attaches the cell and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.qf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoEpisodesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.Yc;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.Nm;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.Yo;
      // findChildViewById casts its result to the requested type. If R.id.Yo named a view that is
      // not a LottieAnimationView, this line would throw a ClassCastException, not the
      // missing-view exception.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // R.id.aQ is shared with ItemShareWebKeyPointBinding, where it names a ShareSongTextView.
      // The search stays under this root, so the two uses do not collide.
      id = R.id.aQ;
      AlternateBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemShortVideoEpisodesBinding((ConstraintLayout) rootView, frame, image,
          animationView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
