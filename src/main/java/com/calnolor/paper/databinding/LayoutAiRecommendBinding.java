/*
 * Holds typed references into a layout whose root is a ConstraintLayout, covering ten required
 * children that include an EditText, four ImageViews and a RecyclerView. The inflate overloads
 * create the view tree and hand it to bind; bind can also be called alone on a tree inflated
 * elsewhere. bind resolves each child by ID in the order the fields are declared, and only when
 * all ten are present does it build the binding, so no field of a returned instance is null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class LayoutAiRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the other fields, so it is a child view distinct from the root even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final LottieAnimationView laIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout loRecommend;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutAiRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EditText etInput, @NonNull ImageView ivOne,
      @NonNull ImageView ivTwo, @NonNull ImageView ivThree, @NonNull ImageView ivFour,
      @NonNull LottieAnimationView laIcon, @NonNull LinearLayout llContent,
      @NonNull FrameLayout loRecommend, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etInput = etInput;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivFour = ivFour;
    this.laIcon = laIcon;
    this.llContent = llContent;
    this.loRecommend = loRecommend;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the new root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated view itself; attaching is done by
    // addView below, and then parent must not be null.
    View root = inflater.inflate(R.layout.Sg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiRecommendBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block with id set to the ID that was being looked
    // up, which the code after the block turns into the error message.
    missingId: {
      id = R.id.x6;
      // The generic lookup takes its type from the variable, so a view with this ID but of another
      // class fails here with ClassCastException instead of being reported as missing.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.Ib;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.Al;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.Dm;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.Bn;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.fo;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.Zo;
      LottieAnimationView laIcon = ViewBindings.findChildViewById(rootView, id);
      if (laIcon == null) {
        break missingId;
      }

      id = R.id.Yp;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.hq;
      FrameLayout loRecommend = ViewBindings.findChildViewById(rootView, id);
      if (loRecommend == null) {
        break missingId;
      }

      id = R.id.sE;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type would be.
      return new LayoutAiRecommendBinding((ConstraintLayout) rootView, clContainer, etInput, ivOne,
          ivTwo, ivThree, ivFour, laIcon, llContent, loRecommend, recyclerView);
    }
    // getResourceName turns the failing ID into its full name in package:type/entry form; it
    // throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
