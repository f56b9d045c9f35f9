/*
 * Gives typed access to the views of post_praise_view_for_comment_info_by_share. Each inflate
 * overload funnels into bind. bind treats the root as a LinearLayout and demands the
 * animation_wrapper, icon and number children in turn, stopping with an exception at the first
 * gap. Nothing is looked up again after construction.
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

public final class PostPraiseViewForCommentInfoByShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself and not a separate child, because bind hands the root over twice.
   */
  @NonNull
  public final LinearLayout animation;

  @NonNull
  public final LinearLayout animationWrapper;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  private PostPraiseViewForCommentInfoByShareBinding(@NonNull LinearLayout rootView,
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
  public static PostPraiseViewForCommentInfoByShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForCommentInfoByShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false regardless of the flag, so the returned view is the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.post_praise_view_for_comment_info_by_share, parent,
        false);
    if (attachToParent) {
      // Only valid when parent is non-null, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForCommentInfoByShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast comes first, so a wrong root class is reported before any missing child.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // If another view class sits under animation_wrapper, the cast throws and no missing-id
      // message is produced.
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

      // Reaching the constructor means all three lookups found their views.
      return new PostPraiseViewForCommentInfoByShareBinding(rootView2, rootView2,
          animationWrapper, icon, number);
    }
    // Turns the int id back into its resource name for the message, for example a name ending in
    // id/icon when icon was the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
