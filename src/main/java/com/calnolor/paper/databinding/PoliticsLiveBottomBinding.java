/*
 * Binds the FrameLayout root of the R.layout.Tj layout to typed fields for its two images, two
 * text views, action button and praise view. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks each child up by id in a fixed order and builds the instance only
 * when all are found. The first missing child ends the search and raises a NullPointerException
 * naming its resource. rootFrame holds the same object that getRoot returns.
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

import cn.daltefen.paper.ui.base.praise.PostPraiseBottomView;

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class PoliticsLiveBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FancyButton actionButton;

  @NonNull
  public final ImageView imageRight;

  /**
   * Not a child: bind fills it by casting the root, so it is the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final PostPraiseBottomView praiseView;

  @NonNull
  public final TextView countText;

  private PoliticsLiveBottomBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageLeft,
      @NonNull TextView titleText, @NonNull FancyButton actionButton,
      @NonNull ImageView imageRight, @NonNull FrameLayout rootFrame,
      @NonNull PostPraiseBottomView praiseView, @NonNull TextView countText) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.imageRight = imageRight;
    this.rootFrame = rootFrame;
    this.praiseView = praiseView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoliticsLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoliticsLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root, which is then added by hand; with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.Tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoliticsLiveBottomBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so one place can report it.
    int id;
    // Worked case: if hc and ic resolve but jc does not, id holds R.id.jc at the break, and the
    // message below names that resource.
    missingId: {
      id = R.id.hc;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.ic;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.jc;
      FancyButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.kc;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // This cast runs only after the first four children are found, so a root that is not a
      // FrameLayout throws ClassCastException here rather than the missing-view exception.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.uy;
      PostPraiseBottomView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.JJ;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new PoliticsLiveBottomBinding((FrameLayout) rootView, imageLeft, titleText,
          actionButton, imageRight, rootFrame, praiseView, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
