/*
 * Wraps a layout with a FrameLayout root and exposes 30 id-addressed descendants as public final
 * fields, among them a CalenderContainerLayout, a RecyclerView, a CalendarView and two
 * VerticalTextViews. The inflate overloads load R.layout.Bi and pass the root to bind. bind
 * resolves the ids one at a time in a fixed order and builds the object through the private
 * constructor only when each one is found. A missing view stops the chain and raises a
 * NullPointerException naming that view's resource, so callers never see a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.mepaper.widget.CalenderContainerLayout;
import cn.daltefen.paper.widget.text.VerticalTextView;

import com.haibin.calendarview.CalendarView;
import com.calnolor.paper.R;

public final class MorningEveningTopBarBinding implements ViewBinding {
  /**
   * Handed back by getRoot; bind fills it with the passed-in root view cast to FrameLayout, not
   * with a looked-up child.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from R.id.W1, the first id bind checks, so its absence is reported ahead of any other.
   */
  @NonNull
  public final ImageView topImage;

  /**
   * Typed as CalenderContainerLayout, so the view under R.id.m4 must be that class or a subclass;
   * any other layout class there fails with ClassCastException in bind rather than a missing-view
   * error.
   */
  @NonNull
  public final CalenderContainerLayout calendarContainer;

  @NonNull
  public final RecyclerView calendarRecycler;

  /**
   * Bound from R.id.p4; bind checks the cast to CalendarView the same way it checks the container
   * above.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Shares its name with a field of MorningEveningPaperNewShareViewBinding but is bound from a
   * different id (R.id.r4 here); each binding resolves its own layout independently.
   */
  @NonNull
  public final LinearLayout layoutGroupOne;

  @NonNull
  public final RelativeLayout relativeGroup;

  @NonNull
  public final LinearLayout layoutGroupTwo;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final LinearLayout layoutGroupThree;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final LinearLayout layoutGroupFour;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final VerticalTextView verticalTextOne;

  @NonNull
  public final VerticalTextView verticalTextTwo;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  /**
   * Declared as View, so whatever sits under R.id.WR passes the lookup; only its presence is
   * required.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  private MorningEveningTopBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView topImage, @NonNull CalenderContainerLayout calendarContainer,
      @NonNull RecyclerView calendarRecycler, @NonNull CalendarView calendarView,
      @NonNull LinearLayout layoutGroupOne, @NonNull RelativeLayout relativeGroup,
      @NonNull LinearLayout layoutGroupTwo, @NonNull FrameLayout frameOne,
      @NonNull LinearLayout layoutGroupThree, @NonNull FrameLayout frameTwo,
      @NonNull FrameLayout frameThree, @NonNull LinearLayout layoutGroupFour,
      @NonNull ImageView imageTwo, @NonNull TextView textOne, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull FrameLayout frameFour, @NonNull ImageView imageFive,
      @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull VerticalTextView verticalTextOne, @NonNull VerticalTextView verticalTextTwo,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull TextView textSix, @NonNull TextView textSeven,
      @NonNull TextView textEight, @NonNull TextView textNine) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.calendarContainer = calendarContainer;
    this.calendarRecycler = calendarRecycler;
    this.calendarView = calendarView;
    this.layoutGroupOne = layoutGroupOne;
    this.relativeGroup = relativeGroup;
    this.layoutGroupTwo = layoutGroupTwo;
    this.frameOne = frameOne;
    this.layoutGroupThree = layoutGroupThree;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.layoutGroupFour = layoutGroupFour;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.frameFour = frameFour;
    this.imageFive = imageFive;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.verticalTextOne = verticalTextOne;
    this.verticalTextTwo = verticalTextTwo;
    this.textFour = textFour;
    this.textFive = textFive;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root; no inflation or lookup happens after construction.
    return rootView;
  }

  @NonNull
  public static MorningEveningTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no LayoutParams for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static MorningEveningTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.Bi, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorningEveningTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that the break carries the failing id; for example,
      // if R.id.W1 through R.id.p4 resolve and R.id.r4 does not, the message names R.id.r4's
      // resource and no later id is tried.
      id = R.id.W1;
      // The lookup searches beneath rootView, and the generic result is cast to ImageView on this
      // assignment, so a view of the wrong class here throws ClassCastException.
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.m4;
      CalenderContainerLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.o4;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.p4;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.r4;
      LinearLayout layoutGroupOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupOne == null) {
        break missingId;
      }

      id = R.id.s4;
      RelativeLayout relativeGroup = ViewBindings.findChildViewById(rootView, id);
      if (relativeGroup == null) {
        break missingId;
      }

      id = R.id.F6;
      LinearLayout layoutGroupTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupTwo == null) {
        break missingId;
      }

      id = R.id.ra;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.ta;
      LinearLayout layoutGroupThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupThree == null) {
        break missingId;
      }

      id = R.id.ua;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.va;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      id = R.id.wa;
      LinearLayout layoutGroupFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupFour == null) {
        break missingId;
      }

      // The lookups continue in the same pattern; their order decides only which missing view is
      // reported first, not whether binding succeeds.
      id = R.id.So;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.Vw;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.Xw;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.mF;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.ZK;
      FrameLayout frameFour = ViewBindings.findChildViewById(rootView, id);
      if (frameFour == null) {
        break missingId;
      }

      id = R.id.aL;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.NR;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.OR;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.PR;
      VerticalTextView verticalTextOne = ViewBindings.findChildViewById(rootView, id);
      if (verticalTextOne == null) {
        break missingId;
      }

      id = R.id.QR;
      VerticalTextView verticalTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (verticalTextTwo == null) {
        break missingId;
      }

      id = R.id.RR;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.SR;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.WR;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.XR;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.YR;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.ZR;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.aS;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.bS;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null. Unlike
      // MorningEveningPaperNewShareViewBinding, this binding casts the root here after every child
      // check, so a root that is not a FrameLayout is reported only once all children are present.
      return new MorningEveningTopBarBinding((FrameLayout) rootView, topImage,
          calendarContainer, calendarRecycler, calendarView, layoutGroupOne, relativeGroup,
          layoutGroupTwo, frameOne, layoutGroupThree, frameTwo, frameThree, layoutGroupFour,
          imageTwo, textOne, imageThree, imageFour, frameFour, imageFive, textTwo, textThree,
          verticalTextOne, verticalTextTwo, textFour, textFive, dividerOne, dividerTwo,
          textSix, textSeven, textEight, textNine);
    }
    // Reached only through a break; getResourceName expands id into the package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
