/*
 * Binds R.layout.Ec to typed fields. inflate builds the tree and hands its root to bind. bind
 * casts the root to LinearLayout, looks up two children in order, and returns the holder or throws
 * an exception naming the first id not found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Holds the views of R.layout.Ec. Its top-level element must be a LinearLayout, which is exposed
 * as both rootView and root.
 */
public final class ItemMorningEveningPaperBottomHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frame;

  /**
   * Only bind calls this, and only once both lookups have succeeded.
   */
  private ItemMorningEveningPaperBottomHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView titleText, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.root = root;
    this.titleText = titleText;
    this.frame = frame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningEveningPaperBottomHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no LayoutParams until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningEveningPaperBottomHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams. Attaching happens in the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.Ec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningEveningPaperBottomHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    LinearLayout root = (LinearLayout) rootView;
    int id;
    missingId: {
      // ng is checked before og, so if both are missing the exception names only ng.
      id = R.id.ng;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.og;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      return new ItemMorningEveningPaperBottomHistoryBinding((LinearLayout) rootView, root,
          titleText, frame);
    }
    // This line is reached only through the break, with id left at the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
