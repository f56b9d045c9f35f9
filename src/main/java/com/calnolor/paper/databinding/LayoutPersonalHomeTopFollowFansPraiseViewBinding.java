/*
 * Binds the R.layout.Oh layout, a LinearLayout root holding three pairs of a LinearLayout and a
 * TextView for the follow, fans and praise counts. inflate builds the tree and passes its root to
 * bind. bind finds the six children in order and throws a NullPointerException naming the first id
 * it cannot find.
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

public final class LayoutPersonalHomeTopFollowFansPraiseViewBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final TextView praiseCount;

  private LayoutPersonalHomeTopFollowFansPraiseViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout followLayout, @NonNull TextView followCount,
      @NonNull LinearLayout fansLayout, @NonNull TextView fansCount,
      @NonNull LinearLayout praiseLayout, @NonNull TextView praiseCount) {
    this.rootView = rootView;
    this.followLayout = followLayout;
    this.followCount = followCount;
    this.fansLayout = fansLayout;
    this.fansCount = fansCount;
    this.praiseLayout = praiseLayout;
    this.praiseCount = praiseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalHomeTopFollowFansPraiseViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalHomeTopFollowFansPraiseViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout params. Passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.Oh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalHomeTopFollowFansPraiseViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path can report which view was missing.
    int id;
    // Each failed lookup breaks here, so later views are not searched. If both fansLayout and
    // praiseCount are absent, only the yd id is reported.
    missingId: {
      id = R.id.Pb;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.Qb;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.yd;
      LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.zd;
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.wz;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.xz;
      TextView praiseCount = ViewBindings.findChildViewById(rootView, id);
      if (praiseCount == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new LayoutPersonalHomeTopFollowFansPraiseViewBinding((LinearLayout) rootView,
          followLayout, followCount, fansLayout, fansCount, praiseLayout, praiseCount);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
