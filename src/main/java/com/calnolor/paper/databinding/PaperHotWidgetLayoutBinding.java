/*
 * Gives typed access to a FrameLayout-rooted view holding a ListView and a LinearLayout found by
 * ID. inflate builds the view tree and passes its root to bind. bind either returns an instance
 * holding both views or throws a NullPointerException naming the first ID it cannot find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PaperHotWidgetLayoutBinding implements ViewBinding {
  /**
   * Set from the root passed to bind and returned by getRoot; no other field holds the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout footerLayout;

  private PaperHotWidgetLayoutBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperHotWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperHotWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False passed to the inflater means a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.Bh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperHotWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The list is searched before the footer, so when both are missing, the list's ID is the one
    // reported.
    missingId: {
      id = R.id.qo;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.Ru;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root that is not a
      // FrameLayout fails with ClassCastException only when both children were found.
      return new PaperHotWidgetLayoutBinding((FrameLayout) rootView, listView, footerLayout);
    }
    // Runs only after a break, turning the failed ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
