/*
 * Gives typed access to layout R.layout.tn: a ConstraintLayout root holding an ImageView at Ru and
 * a ShowcaseView at hG. inflate creates the tree and hands the root to bind, which looks up Ru
 * first, then hG, and throws naming the first missing one.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.ShowcaseView;

import com.calnolor.paper.R;

public final class WidgetAdvertiseShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShowcaseView showcaseView;

  private WidgetAdvertiseShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ShowcaseView showcaseView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.showcaseView = showcaseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdvertiseShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdvertiseShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tn, parent, false);
    // attachToParent true requires a non-null parent. parent is also passed to inflate so the root
    // gets layout params suited to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdvertiseShowcaseBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id set.
    int id;
    missingId: {
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.Ru);
      if (imageView == null) {
        id = R.id.Ru;
        break missingId;
      }

      // If the view found under hG is not a ShowcaseView, this assignment from the generic lookup
      // throws ClassCastException instead of taking the missing-view path.
      ShowcaseView showcaseView = ViewBindings.findChildViewById(rootView, R.id.hG);
      if (showcaseView == null) {
        id = R.id.hG;
        break missingId;
      }

      return new WidgetAdvertiseShowcaseBinding((ConstraintLayout) rootView, imageView,
          showcaseView);
    }
    // id here is always the one set just before the break that left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
