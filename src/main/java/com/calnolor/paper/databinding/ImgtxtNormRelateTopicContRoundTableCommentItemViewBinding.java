/*
 * Binds a LinearLayout-rooted comment item to nine typed fields. Eight of them are found by ID
 * under the root, and contentLayout is the root itself. The inflate overloads create the view and
 * pass it to bind. bind checks the children in a fixed order and builds the holder only when all
 * are present. Otherwise it throws with the resource name of the first missing ID.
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

import cn.daltefen.paper.ui.main.adapter.holder.component115.SkinCardMultiUserIconAnimationFrameLayout;

import com.calnolor.paper.R;

public final class ImgtxtNormRelateTopicContRoundTableCommentItemViewBinding
    implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Holds the root view, so it is the same object that getRoot returns.
   */
  @NonNull public final LinearLayout contentLayout;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final SkinCardMultiUserIconAnimationFrameLayout userIconLayout;

  @NonNull public final TextView firstText;

  @NonNull public final TextView fifthText;

  @NonNull public final TextView fourthText;

  @NonNull public final TextView secondText;

  @NonNull public final TextView thirdText;

  @NonNull public final View dividerView;

  /**
   * Five parameters are TextViews, and the order here differs from the field declarations above.
   * The call in bind must match this parameter list position by position, or views land in the
   * wrong fields without any compile error.
   */
  private ImgtxtNormRelateTopicContRoundTableCommentItemViewBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull SkinCardMultiUserIconAnimationFrameLayout userIconLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull FrameLayout frameLayout,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.userIconLayout = userIconLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.frameLayout = frameLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormRelateTopicContRoundTableCommentItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormRelateTopicContRoundTableCommentItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.d6, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormRelateTopicContRoundTableCommentItemViewBinding bind(
      @NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked. id is still unassigned at this point,
      // which is fine because the code after the block is reached only through a break that
      // follows an assignment.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.qw;
      SkinCardMultiUserIconAnimationFrameLayout userIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIconLayout == null) {
        break missingId;
      }

      // This ID also fills a field of the hot-note binding, but there it is named secondText.
      // Field names in the two bindings are independent of the shared IDs.
      id = R.id.mJ;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.pJ;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tJ;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.yJ;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.uL;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.vL;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ImgtxtNormRelateTopicContRoundTableCommentItemViewBinding((LinearLayout) rootView,
          contentLayout, userIconLayout, firstText, secondText, frameLayout, thirdText, fourthText,
          fifthText, dividerView);
    }
    // Names the first ID that failed. Later IDs in the sequence are never checked once one is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
