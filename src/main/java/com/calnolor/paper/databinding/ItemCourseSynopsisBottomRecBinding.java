/*
 * Binds R.layout.mb: the LinearLayout root and the TextView under R.id.YN, which is the only view
 * bind checks.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds layout R.layout.mb. The LinearLayout root holds one required TextView.
 */
public final class ItemCourseSynopsisBottomRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which makes sure titleText is non-null.
   */
  private ItemCourseSynopsisBottomRecBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSynopsisBottomRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSynopsisBottomRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the root, then adds it to parent by hand; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.mb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSynopsisBottomRecBinding bind(@NonNull View rootView) {
    int id = R.id.YN;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      // Runs only when R.id.YN is absent; getResourceName turns the numeric id into its entry name
      // for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to LinearLayout happens after the lookup, so a root of another type fails here with
    // ClassCastException.
    return new ItemCourseSynopsisBottomRecBinding((LinearLayout) rootView, titleText);
  }
}
