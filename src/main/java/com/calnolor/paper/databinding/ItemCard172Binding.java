/*
 * Holds typed references to the views of one card layout, so callers never repeat id lookups.
 * Either inflate overload builds the tree from R.layout.p8 and passes its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind resolves sixteen child views by id in a
 * fixed order and stops at the first one that is absent. An instance therefore exists only when
 * every field holds a view, and the private constructor sets each field exactly once.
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

import cn.bratetia.android.library.banner2.Banner;
import cn.daltefen.paper.widget.TitleAndMoreView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

/**
 * Callers read views straight from the public final fields; getRoot returns the same root that
 * bind received, cast to ConstraintLayout.
 */
public final class ItemCard172Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout layoutA;

  @NonNull
  public final ConstraintLayout layoutB;

  @NonNull
  public final ConstraintLayout layoutC;

  @NonNull
  public final ConstraintLayout layoutD;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LottieAnimationView lottieA;

  @NonNull
  public final LottieAnimationView lottieB;

  @NonNull
  public final LottieAnimationView lottieC;

  @NonNull
  public final TitleAndMoreView titleAndMoreView;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Parameters come in bind's lookup order, not field order, so the arguments in bind's call are
   * matched by position; swapping two same-typed parameters such as layoutB and layoutC would
   * still compile but wire each field to the other view.
   */
  private ItemCard172Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout topLayout, @NonNull ConstraintLayout layoutA,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout layoutB,
      @NonNull ConstraintLayout layoutC, @NonNull ConstraintLayout layoutD,
      @NonNull ImageView imageA, @NonNull ImageView imageB, @NonNull ImageView imageC,
      @NonNull ImageView imageD, @NonNull LinearLayout middleLayout,
      @NonNull LottieAnimationView lottieA, @NonNull TitleAndMoreView titleAndMoreView,
      @NonNull LottieAnimationView lottieB, @NonNull LottieAnimationView lottieC) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.imageD = imageD;
    this.middleLayout = middleLayout;
    this.lottieA = lottieA;
    this.lottieB = lottieB;
    this.lottieC = lottieC;
    this.titleAndMoreView = titleAndMoreView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard172Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to produce layout
    // params and nothing is attached; inside a RecyclerView or another container, use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard172Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params built from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.p8, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so both paths share the same
    // missing-view checks.
    return bind(root);
  }

  @NonNull
  public static ItemCard172Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any null lookup jumps past the constructor call to the throw below, with id still holding
    // the id that failed. For example, if both the ld and hn views are absent, the message names
    // ld because it is checked first.
    missingId: {
      id = R.id.f2;
      // findChildViewById returns null rather than throwing when no view with this id is found
      // under rootView, which is what lets each step break out of the block.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.v6;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.D6;
      ConstraintLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.E6;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ld;
      ConstraintLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.Gd;
      ConstraintLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.Hd;
      ConstraintLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.hn;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = R.id.io;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = R.id.jo;
      ImageView imageC = ViewBindings.findChildViewById(rootView, id);
      if (imageC == null) {
        break missingId;
      }

      id = R.id.ko;
      ImageView imageD = ViewBindings.findChildViewById(rootView, id);
      if (imageD == null) {
        break missingId;
      }

      id = R.id.Yr;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.EA;
      LottieAnimationView lottieA = ViewBindings.findChildViewById(rootView, id);
      if (lottieA == null) {
        break missingId;
      }

      // The same mL id names the title view in ItemCard173Binding and ItemCard174Binding as well,
      // so all three layouts share it.
      id = R.id.mL;
      TitleAndMoreView titleAndMoreView = ViewBindings.findChildViewById(rootView, id);
      if (titleAndMoreView == null) {
        break missingId;
      }

      id = R.id.NY;
      LottieAnimationView lottieB = ViewBindings.findChildViewById(rootView, id);
      if (lottieB == null) {
        break missingId;
      }

      id = R.id.OY;
      LottieAnimationView lottieC = ViewBindings.findChildViewById(rootView, id);
      if (lottieC == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, otherwise it throws
      // ClassCastException; it runs only after all sixteen lookups succeed.
      return new ItemCard172Binding((ConstraintLayout) rootView, banner, topLayout, layoutA,
          bottomLayout, layoutB, layoutC, layoutD, imageA, imageB, imageC, imageD, middleLayout,
          lottieA, titleAndMoreView, lottieB, lottieC);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the message
    // is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no try
    // block; it means the layout file and this binding no longer list the same views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
