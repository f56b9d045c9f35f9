/*
 * Gives typed access to the views of post_praise_view_for_pengyouquan_mainpage. Unlike layouts
 * that carry an animation_wrapper, bind looks up only icon and then number, and throws naming the
 * first one missing. The animation field is simply the root.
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

public final class PostPraiseViewForPengyouquanMainpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the root, since bind passes the same LinearLayout twice and does no separate
   * lookup.
   */
  @NonNull
  public final LinearLayout animation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  private PostPraiseViewForPengyouquanMainpageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animation, @NonNull ImageView icon, @NonNull TextView number) {
    this.rootView = rootView;
    this.animation = animation;
    this.icon = icon;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPraiseViewForPengyouquanMainpageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, and the root remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForPengyouquanMainpageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.post_praise_view_for_pengyouquan_mainpage, parent,
        false);
    if (attachToParent) {
      // Requires a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForPengyouquanMainpageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException before either lookup.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // icon comes first, so if both children are absent the error names icon.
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

      // Reached only when both icon and number were found.
      return new PostPraiseViewForPengyouquanMainpageBinding(rootView2, rootView2,
          icon, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends in the resource name of the first missing view, such as id/icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
