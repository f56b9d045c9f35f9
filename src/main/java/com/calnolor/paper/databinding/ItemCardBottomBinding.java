/*
 * Binds a layout with a LinearLayout root that holds a Lottie animation, icon and arrow images,
 * source, time and comment texts, a corner label, a praise view, a FrameLayout and a Space.
 * Besides its own inflate overloads, bind is also called by ItemCardBigBinding on that layout's
 * included bottom view, so the same checks cover both standalone and nested use. bind looks up ten
 * children in order and throws on the first one absent, leaving no half-built binding.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView;
import cn.daltefen.paper.widget.text.CornerLabelTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemCardBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView timeText;

  /**
   * Alias of rootView: bind stores the root LinearLayout here as well.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CornerLabelTextView labelText;

  @NonNull
  public final PraiseTopicCardContentView praiseView;

  @NonNull
  public final Space space;

  /**
   * Three TextView and two ImageView parameters sit among the others. The call in bind must keep
   * each in its slot, since swapping same-typed arguments still compiles.
   */
  private ItemCardBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView arrowImage,
      @NonNull TextView commentText, @NonNull FrameLayout frameLayout, @NonNull ImageView iconImage,
      @NonNull TextView sourceText, @NonNull TextView timeText, @NonNull LinearLayout infoLayout,
      @NonNull CornerLabelTextView labelText, @NonNull PraiseTopicCardContentView praiseView,
      @NonNull Space space) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.arrowImage = arrowImage;
    this.commentText = commentText;
    this.frameLayout = frameLayout;
    this.iconImage = iconImage;
    this.sourceText = sourceText;
    this.timeText = timeText;
    this.infoLayout = infoLayout;
    this.labelText = labelText;
    this.praiseView = praiseView;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.n1;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.D3;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout. When this binding is nested, the included view that is
      // passed in must have that type, or this cast throws ClassCastException.
      LinearLayout infoLayout = (LinearLayout) rootView;

      id = R.id.H4;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.T4;
      // A view with this ID that is not a CornerLabelTextView fails with ClassCastException at
      // this assignment, not with the missing-view exception.
      CornerLabelTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.Z4;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.a5;
      PraiseTopicCardContentView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.e5;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.Sc;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.El;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.xx;
      // The Space is the last lookup, so it is reported missing only when the nine views before it
      // were all found.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ItemCardBottomBinding((LinearLayout) rootView, animationView, arrowImage,
          commentText, frameLayout, iconImage, sourceText, timeText, infoLayout, labelText,
          praiseView, space);
    }
    // ItemCardBigBinding.bind does not catch this exception, so when this binding is nested, the
    // failure leaves the enclosing bind naming this layout's missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
