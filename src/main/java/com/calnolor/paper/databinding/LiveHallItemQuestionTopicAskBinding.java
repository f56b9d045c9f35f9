/*
 * Inflates or wraps a question-topic list item whose root is a LinearLayout, and exposes sixteen
 * of its child views through final fields. Both inflate overloads end in bind. bind looks up every
 * child by resource ID in a fixed sequence and builds the binding only when all of them are
 * present. Otherwise it throws an exception that names the first absent ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.comment.answer.topic.PraiseAnswerTopicCommentView;

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class LiveHallItemQuestionTopicAskBinding implements ViewBinding {
  /**
   * Typed as LinearLayout rather than View because bind casts the root to that type, which lets
   * getRoot return the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconTopRight;

  @NonNull
  public final ImageView iconMiddleRight;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FancyButton actionButton;

  @NonNull
  public final ImageView iconBottomLeft;

  @NonNull
  public final LinearLayout firstRowLayout;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final LinearLayout thirdRowLayout;

  @NonNull
  public final LinearLayout fourthRowLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final PraiseAnswerTopicCommentView praiseView;

  @NonNull
  public final ImageView iconBottomRight;

  @NonNull
  public final TextView footerText;

  private LiveHallItemQuestionTopicAskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconLeft, @NonNull TextView titleText,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView iconTopRight,
      @NonNull ImageView iconMiddleRight, @NonNull TextView subtitleText,
      @NonNull FancyButton actionButton, @NonNull ImageView iconBottomLeft,
      @NonNull LinearLayout firstRowLayout, @NonNull LinearLayout secondRowLayout,
      @NonNull LinearLayout thirdRowLayout, @NonNull LinearLayout fourthRowLayout,
      @NonNull TextView countText, @NonNull PraiseAnswerTopicCommentView praiseView,
      @NonNull ImageView iconBottomRight, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.iconTopRight = iconTopRight;
    this.iconMiddleRight = iconMiddleRight;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.iconBottomLeft = iconBottomLeft;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.fourthRowLayout = fourthRowLayout;
    this.countText = countText;
    this.praiseView = praiseView;
    this.iconBottomRight = iconBottomRight;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The inflated root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static LiveHallItemQuestionTopicAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHallItemQuestionTopicAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but is told not to attach. It can then build layout parameters that
    // match parent, while attaching is left to the explicit addView below. A true flag with a null
    // parent therefore fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.ti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHallItemQuestionTopicAskBinding bind(@NonNull View rootView) {
    // id is recorded just before each lookup, so when a lookup returns null and the block is left
    // early, id is exactly the ID that failed. With sixteen lookups in sequence, only the first
    // absent child is reported.
    int id;
    missingId: {
      id = R.id.t0;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.U0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.W0;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.Y0;
      ImageView iconTopRight = ViewBindings.findChildViewById(rootView, id);
      if (iconTopRight == null) {
        break missingId;
      }

      id = R.id.Z0;
      ImageView iconMiddleRight = ViewBindings.findChildViewById(rootView, id);
      if (iconMiddleRight == null) {
        break missingId;
      }

      id = R.id.a1;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Z8;
      // findChildViewById returns the view as whatever type the local variable declares. A view of
      // another class under this ID fails with a ClassCastException, not the missing-view error.
      FancyButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.hh;
      ImageView iconBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconBottomLeft == null) {
        break missingId;
      }

      id = R.id.hp;
      LinearLayout firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = R.id.ip;
      LinearLayout secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = R.id.qp;
      LinearLayout thirdRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowLayout == null) {
        break missingId;
      }

      id = R.id.up;
      LinearLayout fourthRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthRowLayout == null) {
        break missingId;
      }

      id = R.id.Hw;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The bottom-bar binding uses the same ID for a different view class. Each layout owns its
      // own view under that ID, so the two types do not need to agree.
      id = R.id.wz;
      PraiseAnswerTopicCommentView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.GB;
      ImageView iconBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (iconBottomRight == null) {
        break missingId;
      }

      id = R.id.nJ;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root type
      // fails here with a ClassCastException, after all children have been found.
      return new LiveHallItemQuestionTopicAskBinding((LinearLayout) rootView, iconLeft, titleText,
          headerLayout, iconTopRight, iconMiddleRight, subtitleText, actionButton, iconBottomLeft,
          firstRowLayout, secondRowLayout, thirdRowLayout, fourthRowLayout, countText, praiseView,
          iconBottomRight, footerText);
    }
    // Example: if every lookup up to R.id.Hw succeeds but that one returns null, getResourceName
    // turns the ID into its full package:type/name string, and the message ends with that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
