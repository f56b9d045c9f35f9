/*
 * Binds a mall screen top bar whose LinearLayout root also serves as the public container field,
 * plus three icons and a title found by ID. The inflate overloads inflate the layout and call
 * bind. bind places the root cast among the lookups, so the cast runs after the first icon is
 * found but before the rest are checked.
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

public final class MallTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView titleText;

  private MallTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon,
      @NonNull LinearLayout container, @NonNull ImageView rightIcon, @NonNull ImageView secondIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.container = container;
    this.rightIcon = rightIcon;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.UL;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // The cast sits between lookups and is not a lookup itself, so id still holds R.id.UL here.
      // A root that is not a LinearLayout throws a ClassCastException at this point instead of the
      // missing-view error, even if later children are absent.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mM;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.AM;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.PM;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MallTopBarBinding((LinearLayout) rootView, leftIcon, container, rightIcon,
          secondIcon, titleText);
    }
    // Example: if R.id.UL and R.id.mM resolve but R.id.AM does not, id is R.id.AM and only that
    // name appears in the message. R.id.PM is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
