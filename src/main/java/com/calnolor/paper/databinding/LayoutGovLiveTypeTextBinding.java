/*
 * Binds a layout whose LinearLayout root, exposed also as container, holds one TextView. bind
 * finds the text view by id and throws an exception naming that id if it is absent.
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

public final class LayoutGovLiveTypeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, assigned in bind by casting rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvText;

  private LayoutGovLiveTypeTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.container = container;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGovLiveTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGovLiveTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the inflated root to parent only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.wh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGovLiveTypeTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Se;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is reused as container because findChildViewById looks only below the root.
      LinearLayout container = (LinearLayout) rootView;

      return new LayoutGovLiveTypeTextBinding((LinearLayout) rootView, container, tvText);
    }
    // Only the text view lookup can reach this line, so the message always names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
