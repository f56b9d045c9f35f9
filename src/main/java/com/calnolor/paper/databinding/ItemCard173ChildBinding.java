/*
 * Binds a layout with a LinearLayout root and seven child views: an animation view, a
 * ConstraintLayout container, two images, a divider and two text views. inflate creates the tree
 * from R.layout.s8 and hands the root to bind. bind looks the views up in a fixed order and builds
 * the binding only if none is missing; otherwise it throws naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard173ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView nameText;

  /**
   * Parameters follow bind's lookup order, not field order. nameText and dateText are both
   * TextViews, so swapping them would compile and bind each field to the other's view.
   */
  private ItemCard173ChildBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageView, @NonNull ShapeableImageView avatarImage,
      @NonNull View dividerView, @NonNull TextView nameText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.lottieView = lottieView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard173ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard173ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached by inflate; attachment, if any, happens on the next step.
    View root = inflater.inflate(R.layout.s8, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard173ChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.n1;
      // findChildViewById is generic, so the result is cast to LottieAnimationView on assignment;
      // a view of another type under this id throws ClassCastException rather than coming back as
      // null.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.Sc;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.El;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.dm;
      // Id dm also names the avatar in ItemCard174ChildBinding.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Fx;
      // dividerView is typed as plain View, so a view of any class with id Fx satisfies this
      // lookup and no narrowing cast can fail.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.FO;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.YQ;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; it runs only after all seven lookups succeed.
      return new ItemCard173ChildBinding((LinearLayout) rootView, lottieView, contentLayout,
          imageView, avatarImage, dividerView, nameText, dateText);
    }
    // The full resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
