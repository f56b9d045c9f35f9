/*
 * Gives typed access to the views of the post_praise_view_for_bottom_imgtxt_norm layout so callers
 * reach them without repeated lookups. Both inflate overloads load the layout and pass its root to
 * bind. bind checks for the wrapper, icon, number and Lottie views in that order and throws on the
 * first one it cannot find. The object keeps the references it was built with and never searches
 * the hierarchy again, so views swapped in later are not reflected.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class PostPraiseViewForBottomImgtxtNormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the root itself, because bind passes the root LinearLayout for both rootView and
   * this field.
   */
  @NonNull
  public final LinearLayout animation1;

  @NonNull
  public final FrameLayout animationWrapper;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  @NonNull
  public final LottieAnimationView praiseLayout;

  private PostPraiseViewForBottomImgtxtNormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animation1, @NonNull FrameLayout animationWrapper,
      @NonNull ImageView icon, @NonNull TextView number,
      @NonNull LottieAnimationView praiseLayout) {
    this.rootView = rootView;
    this.animation1 = animation1;
    this.animationWrapper = animationWrapper;
    this.icon = icon;
    this.number = number;
    this.praiseLayout = praiseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left unattached, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static PostPraiseViewForBottomImgtxtNormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForBottomImgtxtNormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching,
    // and the returned view is then the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.post_praise_view_for_bottom_imgtxt_norm, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForBottomImgtxtNormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException at once.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // The search looks below the root, not at the root itself. A view with this id but of
      // another class fails the cast instead of returning null.
      FrameLayout animationWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView,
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

      // If both icon and praise_layout are absent, the error names icon, because the lookups stop
      // at the first miss.
      LottieAnimationView praiseLayout = (LottieAnimationView) ViewBindings.findChildViewById(
          rootView, R.id.praise_layout);
      id = R.id.praise_layout;
      if (praiseLayout == null) {
        break missingId;
      }

      return new PostPraiseViewForBottomImgtxtNormBinding(rootView2, rootView2,
          animationWrapper, icon, number, praiseLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing Lottie view gives a
    // message ending in id/praise_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
