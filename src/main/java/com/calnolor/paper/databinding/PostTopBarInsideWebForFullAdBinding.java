/*
 * Binds the R.layout.lk view tree into final typed fields in the same way as
 * PostTopBarInsideWebBinding, but with one id fewer. There is no R.id.mM lookup, so bind checks
 * nine ids. inflate loads the layout and passes its root to bind, which stops at the first absent
 * id and throws a NullPointerException naming it; only a complete set reaches the private
 * constructor. The root must be a FrameLayout and is kept both as rootView and as frameSecond.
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

import cn.daltefen.paper.ui.base.praise.web.PostPraiseWebView;

import com.calnolor.paper.R;

public final class PostTopBarInsideWebForFullAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final TextView textFirst;

  /**
   * Looked up through R.id.wz. A view of another class under that id makes the assignment throw
   * ClassCastException.
   */
  @NonNull
  public final PostPraiseWebView praiseWebView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final TextView textSecond;

  private PostTopBarInsideWebForFullAdBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull FrameLayout frameFirst, @NonNull TextView textFirst,
      @NonNull PostPraiseWebView praiseWebView, @NonNull LinearLayout linearContainer,
      @NonNull ImageView imageThird, @NonNull ImageView imageFourth,
      @NonNull FrameLayout frameSecond, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.frameFirst = frameFirst;
    this.textFirst = textFirst;
    this.praiseWebView = praiseWebView;
    this.linearContainer = linearContainer;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.frameSecond = frameSecond;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTopBarInsideWebForFullAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTopBarInsideWebForFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The addView below needs a non-null parent when attachToParent is
    // true. It runs before bind, so a failing bind leaves the view attached.
    View root = inflater.inflate(R.layout.lk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTopBarInsideWebForFullAdBinding bind(@NonNull View rootView) {
    // After a break this is the id that failed. For example, with R.id.Z6 through R.id.L7 present
    // and R.id.wz absent, the message names R.id.wz.
    int id;
    missingId: {
      id = R.id.Z6;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.E7;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.H7;
      FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }

      id = R.id.L7;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.wz;
      PostPraiseWebView praiseWebView = ViewBindings.findChildViewById(rootView, id);
      if (praiseWebView == null) {
        break missingId;
      }

      id = R.id.YA;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.BF;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.UL;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, before R.id.PM is
      // checked.
      FrameLayout frameSecond = (FrameLayout) rootView;

      id = R.id.PM;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      return new PostTopBarInsideWebForFullAdBinding((FrameLayout) rootView, imageFirst, imageSecond,
          frameFirst, textFirst, praiseWebView, linearContainer, imageThird, imageFourth,
          frameSecond, textSecond);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
