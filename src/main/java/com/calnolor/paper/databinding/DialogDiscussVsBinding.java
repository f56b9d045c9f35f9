/*
 * Gathers the views of R.layout.H1 into one object whose eleven public fields give typed access to
 * child views, so callers skip repeated lookups. Either inflate overload builds the tree and hands
 * its root to bind, and bind can also take a tree inflated elsewhere. bind looks up each required
 * id below the root in a fixed order and calls the private constructor only when all are found;
 * otherwise it throws, naming the first id that was absent. The root must be a LinearLayout,
 * because bind casts it and getRoot returns it as one.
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

import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicDiscussOpposeVsDialogView;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicDiscussVsDialogView;

import com.calnolor.paper.R;

public final class DialogDiscussVsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLeftView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View bottomRightView;

  @NonNull
  public final View centerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View leftView;

  @NonNull
  public final PraiseTopicDiscussOpposeVsDialogView opposeView;

  @NonNull
  public final View rightView;

  @NonNull
  public final PraiseTopicDiscussVsDialogView supportView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * final fields keep a binding tied to one view tree.
   */
  private DialogDiscussVsBinding(@NonNull LinearLayout rootView, @NonNull View bottomLeftView,
      @NonNull LinearLayout bottomLayout, @NonNull View bottomRightView, @NonNull View centerView,
      @NonNull View footerView, @NonNull View leftView,
      @NonNull PraiseTopicDiscussOpposeVsDialogView opposeView, @NonNull View rightView,
      @NonNull PraiseTopicDiscussVsDialogView supportView, @NonNull LinearLayout topLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomLeftView = bottomLeftView;
    this.bottomLayout = bottomLayout;
    this.bottomRightView = bottomRightView;
    this.centerView = centerView;
    this.footerView = footerView;
    this.leftView = leftView;
    this.opposeView = opposeView;
    this.rightView = rightView;
    this.supportView = supportView;
    this.topLayout = topLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscussVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false even when attaching, so a non-null parent only supplies layout
   * parameters for the root, which is then added by hand; with attachToParent true a null parent
   * makes addView throw.
   */
  @NonNull
  public static DialogDiscussVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.H1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscussVsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the identifier just
    // searched, so the error path can name exactly the missing view.
    missingId: {
      id = R.id.R2;
      // The lookup's generic result is cast on assignment, so a view under this id of another
      // class fails with ClassCastException rather than the missing-view error.
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.g3;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.l3;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.U5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vz;
      PraiseTopicDiscussOpposeVsDialogView opposeView = ViewBindings.findChildViewById(rootView, id);
      if (opposeView == null) {
        break missingId;
      }

      id = R.id.wz;
      PraiseTopicDiscussVsDialogView supportView = ViewBindings.findChildViewById(rootView, id);
      if (supportView == null) {
        break missingId;
      }

      id = R.id.RA;
      View bottomLeftView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftView == null) {
        break missingId;
      }

      id = R.id.SA;
      View bottomRightView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightView == null) {
        break missingId;
      }

      id = R.id.RL;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.wM;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.DM;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogDiscussVsBinding((LinearLayout) rootView, bottomLeftView, bottomLayout,
          bottomRightView, centerView, footerView, leftView, opposeView, rightView, supportView,
          topLayout, titleText);
    }
    // Example: if g3 and U5 are both absent, the block exits at g3 and only that resource's name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
