/*
 * Gives typed access to the views of the R.layout.ik top bar. The inflate overloads load that
 * layout and pass the root to bind. bind looks up each required child by id in a fixed order,
 * stops at the first one that is absent, and throws a NullPointerException that names it. On
 * success the private constructor stores the root and every found view in final fields, so any
 * binding that exists holds all of them. The root must be a LinearLayout, and linearSecond is that
 * same root object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class PostTopBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in linearSecond.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * Not found by id lookup: bind fills this slot with the root itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final LottieAnimationView animationSecond;

  @NonNull
  public final View dividerView;

  private PostTopBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameContainer,
      @NonNull ImageView imageLeft, @NonNull LottieAnimationView animationView,
      @NonNull FrameLayout frameSecond, @NonNull ImageView imageSecond,
      @NonNull LinearLayout linearContainer, @NonNull ImageView imageThird,
      @NonNull RelativeLayout relativeContainer, @NonNull LinearLayout linearSecond,
      @NonNull ImageView imageFourth, @NonNull LottieAnimationView animationSecond,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imageLeft = imageLeft;
    this.animationView = animationView;
    this.frameSecond = frameSecond;
    this.imageSecond = imageSecond;
    this.linearContainer = linearContainer;
    this.imageThird = imageThird;
    this.relativeContainer = relativeContainer;
    this.linearSecond = linearSecond;
    this.imageFourth = imageFourth;
    this.animationSecond = animationSecond;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it.
    // attachToRoot stays false and attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ik, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws for a missing id, the inflated view
      // stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTopBarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error names exactly the view
    // that was missing. For example, if R.id.F and R.id.G are found but R.id.L is not, the message
    // reports the resource name of R.id.L.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor call and
    // falls through to the throw below.
    missingId: {
      id = R.id.F;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. Its result is cast to the declared type on assignment.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.G;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.L;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.kd;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = R.id.ih;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.tz;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.uz;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.XL;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      // The root itself fills this slot. If the root is not a LinearLayout, the cast throws
      // ClassCastException before the remaining three ids are checked.
      LinearLayout linearSecond = (LinearLayout) rootView;

      id = R.id.cM;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.fM;
      LottieAnimationView animationSecond = ViewBindings.findChildViewById(rootView, id);
      if (animationSecond == null) {
        break missingId;
      }

      id = R.id.AU;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null.
      return new PostTopBarBinding((LinearLayout) rootView, frameContainer, imageLeft,
          animationView, frameSecond, imageSecond, linearContainer, imageThird, relativeContainer,
          linearSecond, imageFourth, animationSecond, dividerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
