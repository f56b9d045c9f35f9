/*
 * Binds a row layout whose LinearLayout root holds a title text and an arrow image. The inflate
 * overloads inflate the layout and delegate to bind, which looks up both children by id and then
 * casts the root. It throws naming the first missing id; otherwise the private constructor stores
 * the references once.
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

public final class HelpAndFeedbackItemViewBinding implements ViewBinding {

  /**
   * Same object as itemLayout, because bind passes rootView for both.
   */
  @NonNull private final LinearLayout root;

  @NonNull public final TextView titleText;

  @NonNull public final ImageView arrowImage;

  @NonNull public final LinearLayout itemLayout;

  private HelpAndFeedbackItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView arrowImage,
      @NonNull LinearLayout itemLayout) {
    this.root = rootView;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HelpAndFeedbackItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAndFeedbackItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes root the row itself; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.x5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAndFeedbackItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.w8;
      // Both lookups run before the root is cast, so a missing child is reported first even if the
      // root has the wrong type.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.zj;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new HelpAndFeedbackItemViewBinding((LinearLayout) rootView, titleText, arrowImage,
          itemLayout);
    }
    // For example, if titleText is found but arrowImage is not, id holds R.id.zj and that
    // resource's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
