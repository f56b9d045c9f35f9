/*
 * Holds the ImageView, TextView and LottieAnimationView children of R.layout.fk under R.id.Bz,
 * R.id.Dz and R.id.FA, with the LinearLayout root kept privately for getRoot. bind resolves the
 * three ids in order and constructs the holder only when all exist. Both inflate overloads create
 * the tree and end in bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class PostPraiseViewForVideoVerticalBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, because this binding has no public container field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final TextView praiseCount;

  @NonNull
  public final LottieAnimationView praiseAnimation;

  private PostPraiseViewForVideoVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView praiseIcon, @NonNull TextView praiseCount,
      @NonNull LottieAnimationView praiseAnimation) {
    this.rootView = rootView;
    this.praiseIcon = praiseIcon;
    this.praiseCount = praiseCount;
    this.praiseAnimation = praiseAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPraiseViewForVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false means the inflater returns the layout's root, not
    // parent, so bind always receives the inflated tree.
    View root = inflater.inflate(R.layout.fk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForVideoVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No cast happens before the searches, so the root's type is checked only when the
      // constructor call below casts it, after all three ids are found.
      id = R.id.Bz;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.Dz;
      TextView praiseCount = ViewBindings.findChildViewById(rootView, id);
      if (praiseCount == null) {
        break missingId;
      }

      id = R.id.FA;
      LottieAnimationView praiseAnimation = ViewBindings.findChildViewById(rootView, id);
      if (praiseAnimation == null) {
        break missingId;
      }

      return new PostPraiseViewForVideoVerticalBinding((LinearLayout) rootView, praiseIcon,
          praiseCount, praiseAnimation);
    }
    // The message names the first absent id in R.id.Bz, R.id.Dz, R.id.FA order, e.g. R.id.Dz when
    // both it and R.id.FA are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
