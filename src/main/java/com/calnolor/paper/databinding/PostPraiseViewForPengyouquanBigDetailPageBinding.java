/*
 * Gives typed access to the views of post_praise_view_for_pengyouquan_big_detail_page. bind
 * requires a RelativeLayout under animation_wrapper, plus icon and number, checked in that order.
 * It throws on the first view it cannot find. The root LinearLayout is cast only at construction,
 * so missing-view errors come before any root class error.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PostPraiseViewForPengyouquanBigDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The animation_wrapper child, which this layout declares as a RelativeLayout rather than a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout animation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  private PostPraiseViewForPengyouquanBigDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout animation, @NonNull ImageView icon, @NonNull TextView number) {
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
  public static PostPraiseViewForPengyouquanBigDetailPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForPengyouquanBigDetailPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.post_praise_view_for_pengyouquan_big_detail_page, parent,
        false);
    // Setting this flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForPengyouquanBigDetailPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // A view under animation_wrapper that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout animation = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.animation_wrapper);
      // Recording the id before the null check lets the shared throw name this view.
      id = R.id.animation_wrapper;
      if (animation == null) {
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

      // The root LinearLayout cast happens here, after all children passed.
      return new PostPraiseViewForPengyouquanBigDetailPageBinding((LinearLayout) rootView, animation,
          icon, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: when number alone is missing, the message ends in id/number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
