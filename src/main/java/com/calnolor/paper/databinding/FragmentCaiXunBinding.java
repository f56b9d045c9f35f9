/*
 * Binds the views of one inflated layout to typed fields, so callers never search the tree by id
 * themselves. inflate builds the tree from R.layout.Y2 and hands its root to bind. bind looks up
 * nine required descendants by id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. getRoot returns the
 * LinearLayout at the top of the tree, and the other views are public final fields set once at
 * construction.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentCaiXunBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the root it is given to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException, and only after every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  private FragmentCaiXunBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView backImage,
      @NonNull ImageView shareImage, @NonNull FeedRootRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateSwitchLayout stateLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView topImage,
      @NonNull ImageView bottomImage) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.constraintLayout = constraintLayout;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaiXunBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaiXunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attach stays
    // false so the call returns the new root rather than the parent, and attaching happens on the
    // next lines instead.
    View root = inflater.inflate(R.layout.Y2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaiXunBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that failed; for
    // example, if the view for R.id.W1 is absent, id is R.id.W1 and lottieView was already found.
    missingId: {
      id = R.id.c0;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.W1;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.Qt;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.JC;
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.GL;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.TL;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.oM;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      return new FragmentCaiXunBinding((LinearLayout) rootView, lottieView, backImage, shareImage,
          recyclerView, refreshLayout, stateLayout, constraintLayout, topImage, bottomImage);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
