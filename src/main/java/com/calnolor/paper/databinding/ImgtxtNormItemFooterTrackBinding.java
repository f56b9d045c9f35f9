/*
 * Binds a LinearLayout root and a TagFlowLayout found beneath it. inflate passes the new root to
 * bind. bind throws a NullPointerException naming the TagFlowLayout's resource when it is missing.
 * Otherwise it returns the binding, with the root also exposed as contentLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ImgtxtNormItemFooterTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final LinearLayout contentLayout;

  private ImgtxtNormItemFooterTrackBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.tagFlowLayout = tagFlowLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemFooterTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemFooterTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the new view. So the
    // root is added by hand, needing a non-null parent, and then bound.
    View root = inflater.inflate(R.layout.W5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemFooterTrackBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.bb;
      // The lookup skips the root and searches only its descendants. A found view of another class
      // fails the implicit cast with ClassCastException.
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      LinearLayout contentLayout = (LinearLayout) rootView;

      return new ImgtxtNormItemFooterTrackBinding((LinearLayout) rootView, tagFlowLayout,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
