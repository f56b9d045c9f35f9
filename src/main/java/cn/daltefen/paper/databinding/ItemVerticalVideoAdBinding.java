/*
 * Turns the vertical video ad item layout into a typed binding. inflate builds the view tree and
 * delegates to bind, which checks that the ad tag and ad text children exist before it constructs
 * the binding. The root ConstraintLayout is also exposed as container.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.calnolor.paper.R;

public final class ItemVerticalVideoAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeTextView tvAdTag;

  @NonNull
  public final TextView tvAdText;

  private ItemVerticalVideoAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeTextView tvAdTag,
      @NonNull TextView tvAdText) {
    this.rootView = rootView;
    this.container = container;
    this.tvAdTag = tvAdTag;
    this.tvAdText = tvAdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false still lets parent supply layout params. The view
    // is then added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vertical_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalVideoAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.tv_ad_tag;
      ShapeTextView tvAdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTag == null) {
        break missingId;
      }

      id = R.id.tv_ad_text;
      TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdText == null) {
        break missingId;
      }

      return new ItemVerticalVideoAdBinding((ConstraintLayout) rootView, container, tvAdTag,
          tvAdText);
    }
    // This point is reached only by a break, with id still set to the child that was not found,
    // for example R.id.tv_ad_text when only the tag exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
