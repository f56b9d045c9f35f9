/*
 * Binds the R.layout.jk view tree. inflate loads the layout and hands the root to bind, which
 * checks for R.id.UL and then R.id.PM and throws a NullPointerException naming the first absent
 * one. The root must be a FrameLayout and is stored twice, as rootView and as frameSecond.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PostTopBarHelpAndFeedbackDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final TextView textTitle;

  private PostTopBarHelpAndFeedbackDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon, @NonNull FrameLayout frameSecond, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.frameSecond = frameSecond;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTopBarHelpAndFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTopBarHelpAndFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent set to true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.jk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTopBarHelpAndFeedbackDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id last looked up, so after a break the message names the missing view. If R.id.UL
    // is found but R.id.PM is not, R.id.PM is reported.
    int id;
    missingId: {
      id = R.id.UL;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Casts the root. If the root is not a FrameLayout, this throws ClassCastException before
      // R.id.PM is checked.
      FrameLayout frameSecond = (FrameLayout) rootView;

      id = R.id.PM;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PostTopBarHelpAndFeedbackDetailsBinding((FrameLayout) rootView, icon, frameSecond,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
