/*
 * Gives typed access to the views of post_praise_view_for_image_collection. bind casts the root to
 * LinearLayout and requires a FrameLayout under animation_wrapper, plus icon and number, checked
 * in that order. The first absent view ends the search with a NullPointerException naming its id.
 * The root is also exposed as animation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PostPraiseViewForImageCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, because bind passes it for both parameters.
   */
  @NonNull
  public final LinearLayout animation;

  /**
   * In this layout animation_wrapper must be a FrameLayout, so a LinearLayout under that id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout animationWrapper;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  private PostPraiseViewForImageCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animation, @NonNull FrameLayout animationWrapper,
      @NonNull ImageView icon, @NonNull TextView number) {
    this.rootView = rootView;
    this.animation = animation;
    this.animationWrapper = animationWrapper;
    this.icon = icon;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPraiseViewForImageCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, and the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForImageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false even when attachToParent is true, so bind sees the layout root
    // and not parent.
    View root = inflater.inflate(R.layout.post_praise_view_for_image_collection, parent, false);
    // This flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForImageCollectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here, ahead of the child checks.
      LinearLayout rootView2 = (LinearLayout) rootView;

      FrameLayout animationWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView,
          R.id.animation_wrapper);
      // Setting id before the test means a break leaves the name of the view that just failed.
      id = R.id.animation_wrapper;
      if (animationWrapper == null) {
        break missingId;
      }

      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      id = R.id.icon;
      if (icon == null) {
        break missingId;
      }

      TextView number = (TextView) ViewBindings.findChildViewById(rootView, R.id.number);
      id = R.id.number;
      if (number == null) {
        break missingId;
      }

      // The constructor is reached only when the wrapper, icon and number were all found.
      return new PostPraiseViewForImageCollectionBinding(rootView2, rootView2,
          animationWrapper, icon, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without animation_wrapper fails on the first lookup, and the message ends
    // in id/animation_wrapper.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
