/*
 * Binds a layout whose FrameLayout root doubles as the flAddVote field and holds two TextViews.
 * Both inflate overloads end in bind, which looks up the two text views, casts the root and builds
 * the holder only when both views are found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutAddVoteTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final FrameLayout flAddVote;

  @NonNull
  public final TextView tvAddVote;

  @NonNull
  public final TextView tvRight;

  private LayoutAddVoteTopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAddVote,
      @NonNull TextView tvAddVote, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.flAddVote = flAddVote;
    this.tvAddVote = tvAddVote;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddVoteTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddVoteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root itself. Any attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.Pg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddVoteTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go tvAddVote then tvRight, so when both are absent the message names the first.
      // The root cast between them fails with ClassCastException if the root is not a FrameLayout.
      id = R.id.gM;
      TextView tvAddVote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVote == null) {
        break missingId;
      }

      FrameLayout flAddVote = (FrameLayout) rootView;

      id = R.id.NM;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new LayoutAddVoteTopBinding((FrameLayout) rootView, flAddVote, tvAddVote, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
