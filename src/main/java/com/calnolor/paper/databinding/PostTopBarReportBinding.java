/*
 * Wraps the LinearLayout root of R.layout.Dk with fields for its back and share images, a
 * right-hand LinearLayout, two plain View children and a report text. The inflate overloads
 * produce the root and delegate to bind. bind checks six child ids in order (en, hn, KK, PK, MP,
 * GS) and stops at the first absent one, reporting its resource name in a NullPointerException.
 * leftLayout is the root itself rather than a found child.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PostTopBarReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * Holds the same LinearLayout as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final View bottomDivider;

  private PostTopBarReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView shareImage, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull View dividerView, @NonNull TextView reportText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.dividerView = dividerView;
    this.reportText = reportText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTopBarReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTopBarReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params but returns the new
    // root; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.Dk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTopBarReportBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so one place can report it.
    int id;
    missingId: {
      id = R.id.en;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.hn;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // Reached only after en and hn are found; a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout leftLayout = (LinearLayout) rootView;

      id = R.id.KK;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.PK;
      // Typed as View, so a widget of any class with this id satisfies the lookup; only its
      // absence fails.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.MP;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.GS;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new PostTopBarReportBinding((LinearLayout) rootView, backImage, shareImage, leftLayout,
          rightLayout, dividerView, reportText, bottomDivider);
    }
    // Example: with en, hn and KK present but PK absent, id is still R.id.PK when the block is
    // left, so the message ends in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
