/*
 * Turns the R.layout.Gl view tree into a binding whose public fields point at its required views.
 * The two inflate overloads create the tree and delegate to bind. bind walks ten id lookups in a
 * fixed order and then builds the object through the private constructor. A missing view stops
 * bind with a NullPointerException before any binding exists. A root that is not a LinearLayout
 * makes the cast fail.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardCommentView;
import cn.daltefen.paper.widget.text.CornerLabelTextView;

import com.calnolor.paper.R;

public final class TopicCardMultiUserAnimationLayoutForPyqBinding implements ViewBinding {
  /**
   * Backs getRoot and is the inflated root cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout primaryLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final CornerLabelTextView cornerLabel;

  @NonNull
  public final PraiseTopicCardCommentView praiseCommentView;

  /**
   * Not a separate child: bind assigns the root cast to LinearLayout, so this and getRoot() are
   * the same view.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * Typed as plain TextView, so any TextView subclass found at R.id.mJ satisfies the lookup.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  /**
   * Only bind calls this, after each non-root argument came back non-null from its lookup.
   */
  private TopicCardMultiUserAnimationLayoutForPyqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout primaryLayout, @NonNull ImageView avatarImage,
      @NonNull TextView nameText, @NonNull LinearLayout secondaryLayout,
      @NonNull CornerLabelTextView cornerLabel,
      @NonNull PraiseTopicCardCommentView praiseCommentView, @NonNull LinearLayout bodyLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame) {
    this.rootView = rootView;
    this.primaryLayout = primaryLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.secondaryLayout = secondaryLayout;
    this.cornerLabel = cornerLabel;
    this.praiseCommentView = praiseCommentView;
    this.bodyLayout = bodyLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicCardMultiUserAnimationLayoutForPyqBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching. The inflated root keeps no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicCardMultiUserAnimationLayoutForPyqBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater use the parent's type for layout params.
    // addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.Gl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicCardMultiUserAnimationLayoutForPyqBinding bind(@NonNull View rootView) {
    // id always holds the most recently tried id, so a break leaves it naming the view that was
    // missing. Example: if R.id.S4 through R.id.t7 resolve but R.id.mJ does not, id equals R.id.mJ
    // when the block exits, and the four later lookups are skipped.
    int id;
    missingId: {
      id = R.id.S4;
      LinearLayout primaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = R.id.o7;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.p7;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.q7;
      LinearLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.r7;
      CornerLabelTextView cornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (cornerLabel == null) {
        break missingId;
      }

      id = R.id.t7;
      PraiseTopicCardCommentView praiseCommentView = ViewBindings.findChildViewById(rootView, id);
      if (praiseCommentView == null) {
        break missingId;
      }

      // This cast throws ClassCastException rather than the missing-view message if the root is
      // some other ViewGroup.
      LinearLayout bodyLayout = (LinearLayout) rootView;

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
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.AS;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      return new TopicCardMultiUserAnimationLayoutForPyqBinding((LinearLayout) rootView,
          primaryLayout, avatarImage, nameText, secondaryLayout, cornerLabel, praiseCommentView,
          bodyLayout, firstText, secondText, firstFrame, secondFrame);
    }
    // Runs only after a break. The message carries the resource name of id rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
