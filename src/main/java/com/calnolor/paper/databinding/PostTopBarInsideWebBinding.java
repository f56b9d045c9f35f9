/*
 * Binds the R.layout.kk view tree, which includes a PostPraiseWebView, into final typed fields.
 * inflate loads the layout, optionally adds it to a parent, and calls bind. bind looks up ten ids
 * in a fixed order and stops at the first that is missing, throwing a NullPointerException that
 * names it. The private constructor runs only when all are found, so every field of a returned
 * binding is set. The root must be a FrameLayout, and frameSecond holds that same root.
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

public final class PostTopBarInsideWebBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as frameSecond.
   */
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
   * Found through R.id.wz. The generic lookup's result is cast to this field type on assignment,
   * so a view of another class under that id throws ClassCastException.
   */
  @NonNull
  public final PostPraiseWebView praiseWebView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final TextView textSecond;

  private PostTopBarInsideWebBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull FrameLayout frameFirst, @NonNull TextView textFirst,
      @NonNull PostPraiseWebView praiseWebView, @NonNull LinearLayout linearContainer,
      @NonNull ImageView imageThird, @NonNull ImageView imageFourth,
      @NonNull FrameLayout frameSecond, @NonNull ImageView imageFifth,
      @NonNull TextView textSecond) {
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
    this.imageFifth = imageFifth;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTopBarInsideWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTopBarInsideWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching is done by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTopBarInsideWebBinding bind(@NonNull View rootView) {
    // Holds the id being tried; after a break it is the first missing one. If the first seven ids
    // resolve but R.id.UL does not, the message names R.id.UL and neither R.id.mM nor R.id.PM is
    // checked.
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

      // The root is cast and stored, not searched for. A root that is not a FrameLayout throws
      // ClassCastException here, ahead of the last two lookups.
      FrameLayout frameSecond = (FrameLayout) rootView;

      id = R.id.mM;
      ImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
      if (imageFifth == null) {
        break missingId;
      }

      id = R.id.PM;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded.
      return new PostTopBarInsideWebBinding((FrameLayout) rootView, imageFirst, imageSecond,
          frameFirst, textFirst, praiseWebView, linearContainer, imageThird, imageFourth,
          frameSecond, imageFifth, textSecond);
    }
    // Converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
