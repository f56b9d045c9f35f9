/*
 * Gives typed access to the views of post_praise_view_for_pengyouquan_big. bind looks up
 * animation_wrapper, icon and number under the root and throws naming the first one missing. Here
 * animation is the animation_wrapper child, not the root, and the root is cast only when the
 * binding is built.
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

public final class PostPraiseViewForPengyouquanBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the child found under id animation_wrapper.
   */
  @NonNull
  public final LinearLayout animation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  private PostPraiseViewForPengyouquanBigBinding(@NonNull LinearLayout rootView,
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
  public static PostPraiseViewForPengyouquanBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForPengyouquanBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root. Any attaching happens by hand
    // afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.post_praise_view_for_pengyouquan_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForPengyouquanBigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The local takes the field's name animation while searching the animation_wrapper id.
      LinearLayout animation = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.animation_wrapper);
      id = R.id.animation_wrapper;
      if (animation == null) {
        break missingId;
      }

      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      // icon is checked before number, so when both are absent the error names icon.
      id = R.id.icon;
      if (icon == null) {
        break missingId;
      }

      TextView number = (TextView) ViewBindings.findChildViewById(rootView, R.id.number);
      id = R.id.number;
      if (number == null) {
        break missingId;
      }

      // The root is cast only here, so missing children are reported before a wrong root class
      // would raise ClassCastException.
      return new PostPraiseViewForPengyouquanBigBinding((LinearLayout) rootView, animation, icon,
          number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message ends in the id that failed, for example
    // id/animation_wrapper.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
