/*
 * Gives typed access to the views of post_praise_view_for_cai_xun_card. Every creation path ends
 * in bind. bind casts the root to LinearLayout and then requires the animation_wrapper, icon and
 * number children in that order, throwing on the first one missing. The binding holds the
 * references it was built with and offers no way to refresh them.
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

public final class PostPraiseViewForCaiXunCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView, since bind passes the root in both positions.
   */
  @NonNull
  public final LinearLayout animation;

  /**
   * Found by the id animation_wrapper. A view under that id that is not a LinearLayout makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout animationWrapper;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  private PostPraiseViewForCaiXunCardBinding(@NonNull LinearLayout rootView,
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
  public static PostPraiseViewForCaiXunCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForCaiXunCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Because attachment happens afterwards, bind
    // receives the layout's own root and not parent.
    View root = inflater.inflate(R.layout.post_praise_view_for_cai_xun_card, parent, false);
    // Setting attachToParent to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForCaiXunCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // A root of any other class fails here, before the children are checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      LinearLayout animationWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.animation_wrapper);
      // id is set after the search but before the test, so on a break it names the view just
      // looked for.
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

      // This line is reached only when all three lookups succeeded.
      return new PostPraiseViewForCaiXunCardBinding(rootView2, rootView2,
          animationWrapper, icon, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that has animation_wrapper and icon but lacks number yields a message
    // ending in id/number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
