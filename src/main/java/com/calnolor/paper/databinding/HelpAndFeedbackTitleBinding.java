/*
 * Binds a title-bar layout rooted in a FrameLayout that holds back and action images, a title
 * text, a divider view and several container layouts. Both inflate overloads inflate the layout
 * and delegate to bind, which runs six id lookups, casts the root, and then runs one final lookup.
 * A missing child stops bind with an exception naming its id; otherwise the private constructor
 * stores every reference once. The root's type is checked only after the first six children are
 * found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class HelpAndFeedbackTitleBinding implements ViewBinding {

  /**
   * Same object as rootFrame, because bind passes rootView for both.
   */
  @NonNull private final FrameLayout root;

  @NonNull public final ImageView backImage;

  @NonNull public final LinearLayout titleLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull public final View dividerView;

  @NonNull public final FrameLayout actionFrame;

  @NonNull public final ImageView actionImage;

  @NonNull public final TextView titleText;

  @NonNull public final FrameLayout rootFrame;

  @NonNull public final RelativeLayout headerLayout;

  private HelpAndFeedbackTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout titleLayout, @NonNull View dividerView,
      @NonNull FrameLayout actionFrame, @NonNull ImageView actionImage,
      @NonNull TextView titleText, @NonNull FrameLayout rootFrame,
      @NonNull RelativeLayout headerLayout) {
    this.root = rootView;
    this.backImage = backImage;
    this.titleLayout = titleLayout;
    this.dividerView = dividerView;
    this.actionFrame = actionFrame;
    this.actionImage = actionImage;
    this.titleText = titleText;
    this.rootFrame = rootFrame;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HelpAndFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAndFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root rather than the parent; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.y5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAndFeedbackTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.W1;
      // Order matters here: a root of the wrong type surfaces as ClassCastException only if the
      // first six lookups succeed, and a missing headerLayout is reported only after the cast has
      // passed.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.jr;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.Fx;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dD;
      FrameLayout actionFrame = ViewBindings.findChildViewById(rootView, id);
      if (actionFrame == null) {
        break missingId;
      }

      id = R.id.pD;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A cast, not a lookup, so rootFrame cannot be missing; it can only fail on the type.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.EL;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      return new HelpAndFeedbackTitleBinding((FrameLayout) rootView, backImage, titleLayout,
          dividerView, actionFrame, actionImage, titleText, rootFrame, headerLayout);
    }
    // For example, if every view through titleText is found but headerLayout is not, id holds
    // R.id.EL and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
