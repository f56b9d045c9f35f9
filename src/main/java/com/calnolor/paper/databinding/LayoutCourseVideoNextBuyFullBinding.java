/*
 * Binds a small layout whose ConstraintLayout root contains one LinearLayout. inflate builds
 * R.layout.ch and passes the root to bind. bind takes the root as buyContainer and then looks up
 * the single child by id, throwing if it is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutCourseVideoNextBuyFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buyButtonLayout;

  /**
   * This is the same object as rootView, since both are the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout buyContainer;

  private LayoutCourseVideoNextBuyFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyContainer, @NonNull LinearLayout buyButtonLayout) {
    this.rootView = rootView;
    this.buyContainer = buyContainer;
    this.buyButtonLayout = buyButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseVideoNextBuyFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseVideoNextBuyFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. The manual addView attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.ch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutCourseVideoNextBuyFullBinding.bind(root);
  }

  @NonNull
  public static LayoutCourseVideoNextBuyFullBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any id lookup.
    ConstraintLayout buyContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.Rr;
      LinearLayout buyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonLayout == null) {
        break missingId;
      }

      return new LayoutCourseVideoNextBuyFullBinding((ConstraintLayout) rootView, buyContainer,
          buyButtonLayout);
    }
    // With only one lookup in the block, this message can only name R.id.Rr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
