/*
 * Gives a screen typed references to fourteen public view fields of the layout R.layout.z4, whose
 * root is a StateFrameLayout. inflate builds the tree and passes its root to bind. bind looks up
 * each required child by id, in the same order as the fields, and jumps to a single throw at the
 * end as soon as one is missing. The root fills two slots, the private rootView and the public
 * stateLayout, so those two fields always refer to the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeView;
import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.skin.ShadowImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentPodcastAggregationBinding implements ViewBinding {
  /**
   * Same object as stateLayout; getRoot exposes it as the root view.
   */
  @NonNull
  private final StateFrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShadowImageView shadowImage;

  /**
   * Not looked up by id; bind fills it with the root view itself.
   */
  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Typed as a plain View, so a view of any class under R.id.BU satisfies the lookup; the same
   * holds for secondEmptyView.
   */
  @NonNull
  public final View firstEmptyView;

  @NonNull
  public final View secondEmptyView;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentPodcastAggregationBinding(@NonNull StateFrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout linearContainer,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ShapeView shapeView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShadowImageView shadowImage, @NonNull StateFrameLayout stateLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull View firstEmptyView,
      @NonNull View secondEmptyView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.linearContainer = linearContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.shapeView = shapeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shadowImage = shadowImage;
    this.stateLayout = stateLayout;
    this.bottomLayout = bottomLayout;
    this.firstEmptyView = firstEmptyView;
    this.secondEmptyView = secondEmptyView;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastAggregationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastAggregationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false; attaching is done by
    // addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.z4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastAggregationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that failed.
    int id;
    // A null lookup breaks out of this block and skips the return, leading straight to the throw
    // after it.
    missingId: {
      id = R.id.n2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.u8;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.Gl;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.Hl;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.Ql;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.Cn;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.Rn;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      // The same id R.id.JC is bound as a FeedRootRecyclerView in the pengyouquan page binding;
      // here any RecyclerView type is accepted.
      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.iF;
      ShadowImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step never breaks out; a root of
      // another type throws ClassCastException instead of the missing-view error.
      StateFrameLayout stateLayout = (StateFrameLayout) rootView;

      id = R.id.GL;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.BU;
      View firstEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (firstEmptyView == null) {
        break missingId;
      }

      id = R.id.EU;
      View secondEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (secondEmptyView == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once through stateLayout.
      return new FragmentPodcastAggregationBinding((StateFrameLayout) rootView, contentLayout,
          linearContainer, imageOne, imageTwo, imageThree, imageFour, shapeView, recyclerView,
          refreshLayout, shadowImage, stateLayout, bottomLayout, firstEmptyView, secondEmptyView);
    }
    // Example: if R.id.iF is missing, bottomLayout and the two later views are never searched, and
    // the message carries only R.id.iF's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
