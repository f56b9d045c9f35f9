/*
 * Gives typed access to the views of post_praise_view_for_comment_info. bind resolves four
 * children under the root: animation_wrapper, icon_image, icon and number. It builds the binding
 * only when all four exist, and otherwise throws naming the first missing id. Each child is cast
 * as soon as it is found, but the root is cast to LinearLayout only when the object is built.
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

public final class PostPraiseViewForCommentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the child with id animation_wrapper, not to the root.
   */
  @NonNull
  public final LinearLayout animation;

  @NonNull
  public final ImageView icon;

  /**
   * An ImageView separate from icon, with its own id icon_image. bind requires both to be present.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView number;

  private PostPraiseViewForCommentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animation, @NonNull ImageView icon, @NonNull ImageView iconImage,
      @NonNull TextView number) {
    this.rootView = rootView;
    this.animation = animation;
    this.icon = icon;
    this.iconImage = iconImage;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPraiseViewForCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind gets the layout's root. Attaching, if
    // asked, happens by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.post_praise_view_for_comment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForCommentInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The local is named animation but searches animation_wrapper, which matches the field it
      // fills.
      LinearLayout animation = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.animation_wrapper);
      id = R.id.animation_wrapper;
      if (animation == null) {
        break missingId;
      }

      // icon_image is checked before icon, so if both are missing the message names icon_image.
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_image);
      id = R.id.icon_image;
      if (iconImage == null) {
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

      // The root cast happens only here, after every child was found. A non-LinearLayout root
      // still throws ClassCastException, but a missing child is reported first.
      return new PostPraiseViewForCommentInfoBinding((LinearLayout) rootView, animation, icon,
          iconImage, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle absent views must catch NullPointerException. The message carries the
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
