/*
 * Gives typed access to the views of post_praise_view_for_home_topic. Both inflate overloads end
 * in bind. bind casts the root and then looks up animation_wrapper, icon and number one after
 * another, bailing out through a labeled block to a single throw on the first miss. Only a fully
 * resolved layout yields an object.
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

import com.calnolor.paper.R;

public final class PostPraiseViewForHomeTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the root LinearLayout, passed twice by bind.
   */
  @NonNull
  public final LinearLayout animation;

  /**
   * This field is the descendant with id animation_wrapper, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout animationWrapper;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  private PostPraiseViewForHomeTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animation, @NonNull LinearLayout animationWrapper,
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
  public static PostPraiseViewForHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.post_praise_view_for_home_topic, parent, false);
    // A null parent with this flag set throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForHomeTopicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // A root of another class throws ClassCastException here, before the children are checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // The search covers the root's descendants only. A match of the wrong class fails the cast
      // instead of reaching the null check.
      LinearLayout animationWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.animation_wrapper);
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

      // This line runs only after all three children were found.
      return new PostPraiseViewForHomeTopicBinding(rootView2, rootView2,
          animationWrapper, icon, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name from getResourceName, which ends in id/number when number
    // was the one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
