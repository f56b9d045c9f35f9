/*
 * Binds a LinearLayout-rooted card layout to typed fields. inflate builds the view tree from
 * R.layout.Fl and passes its root to bind, which looks up ten descendants by id and hands them,
 * with the root, to the private constructor. bind returns only when every lookup succeeded.
 * Otherwise it throws on the first absent id, so callers can read any public field without a null
 * check.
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
import cn.daltefen.paper.widget.text.NormalCardContentScaleTextView;

import com.calnolor.paper.R;

public final class TopicCardMultiUserAnimationLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated view to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException instead of producing a binding.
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
   * Holds the same object as rootView. bind casts the root itself here rather than looking up a
   * child, so anything done to this view is done to the root.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final NormalCardContentScaleTextView firstContentText;

  @NonNull
  public final NormalCardContentScaleTextView secondContentText;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found.
   */
  private TopicCardMultiUserAnimationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout primaryLayout, @NonNull ImageView avatarImage,
      @NonNull TextView nameText, @NonNull LinearLayout secondaryLayout,
      @NonNull CornerLabelTextView cornerLabel,
      @NonNull PraiseTopicCardCommentView praiseCommentView, @NonNull LinearLayout bodyLayout,
      @NonNull NormalCardContentScaleTextView firstContentText,
      @NonNull NormalCardContentScaleTextView secondContentText,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame) {
    this.rootView = rootView;
    this.primaryLayout = primaryLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.secondaryLayout = secondaryLayout;
    this.cornerLabel = cornerLabel;
    this.praiseCommentView = praiseCommentView;
    this.bodyLayout = bodyLayout;
    this.firstContentText = firstContentText;
    this.secondContentText = secondContentText;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build params
   * from. Use the three-argument form when the destination parent is known.
   */
  @NonNull
  public static TopicCardMultiUserAnimationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicCardMultiUserAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params, and the
    // addView below does the attaching so the same root can then be bound either way.
    View root = inflater.inflate(R.layout.Fl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before the lookup and leaves the labelled block on null. After
   * the block, id therefore names the first missing view, and later ids are never tried. Example:
   * if the avatar image is absent, the R.id.S4 lookup succeeds, id becomes R.id.o7, that lookup
   * returns null and the exception reports that resource.
   */
  @NonNull
  public static TopicCardMultiUserAnimationLayoutBinding bind(@NonNull View rootView) {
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

      // No lookup is done for this field. The root is reused, so this cast and the constructor's
      // cast yield one object.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.mJ;
      NormalCardContentScaleTextView firstContentText = ViewBindings.findChildViewById(rootView, id);
      if (firstContentText == null) {
        break missingId;
      }

      id = R.id.pJ;
      NormalCardContentScaleTextView secondContentText = ViewBindings.findChildViewById(rootView, id);
      if (secondContentText == null) {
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

      return new TopicCardMultiUserAnimationLayoutBinding((LinearLayout) rootView, primaryLayout,
          avatarImage, nameText, secondaryLayout, cornerLabel, praiseCommentView, bodyLayout,
          firstContentText, secondContentText, firstFrame, secondFrame);
    }
    // Reached only through a break. getResourceName turns the stored int into package:type/entry
    // text, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
