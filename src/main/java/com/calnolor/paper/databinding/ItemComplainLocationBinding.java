/*
 * Binds a LinearLayout row with two ImageViews and a TextView resolved by id, plus the root itself
 * exposed as locationLayout. inflate builds the tree and calls bind, which runs the lookups in
 * order and throws a NullPointerException naming the first missing id.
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

public final class ItemComplainLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Same object as the root returned by getRoot, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationText;

  private ItemComplainLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull LinearLayout locationLayout, @NonNull TextView locationText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.locationLayout = locationLayout;
    this.locationText = locationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplainLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent is used for layout parameters, and
    // addView attaches the root when requested.
    View root = inflater.inflate(R.layout.bb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eu;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.fu;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // No lookup is needed for locationLayout, so id is not reassigned here and still holds
      // R.id.fu. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout locationLayout = (LinearLayout) rootView;

      id = R.id.hu;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      return new ItemComplainLocationBinding((LinearLayout) rootView, firstIcon, secondIcon,
          locationLayout, locationText);
    }
    // Example: with both icons present and hu missing, the break comes from the third check and
    // the message names R.id.hu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
