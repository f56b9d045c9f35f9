/*
 * Builds the view binding for a header layout that has no child views referenced by id, so the
 * binding holds only its LinearLayout root. inflate inflates the layout detached, optionally
 * attaches it, then passes the root to bind, which only null-checks and casts it.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemCardFollowHeaderFromPphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCardFollowHeaderFromPphBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFollowHeaderFromPphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFollowHeaderFromPphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the header root itself, as the cast in bind
    // expects.
    View root = inflater.inflate(R.layout.y9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFollowHeaderFromPphBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else dereferences rootView before the cast. A null root would
    // pass the cast and be stored without this check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemCardFollowHeaderFromPphBinding((LinearLayout) rootView);
  }
}
