/*
 * Binds a top bar layout whose FrameLayout root holds six ImageViews, a CalenderContainerLayout, a
 * RecyclerView, a CalendarView, three LinearLayouts, three TextViews and a FrameLayout, all
 * exposed as final fields. Callers inflate through either overload, or hand an existing view to
 * bind. bind runs sixteen id lookups in a fixed order and builds the binding only when each one
 * succeeds; otherwise it throws, naming the first id it could not find. A returned binding
 * therefore has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.mepaper.widget.CalenderContainerLayout;

import com.haibin.calendarview.CalendarView;
import com.calnolor.paper.R;

public final class WonderfulCommentTopBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CalenderContainerLayout calendarContainer;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final FrameLayout leftFrame;

  /**
   * Filled with the root view itself by bind, not by an id lookup, so writes through this field
   * and through getRoot() affect one FrameLayout.
   */
  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final TextView footerText;

  /**
   * Several parameters share a type: six ImageViews, three LinearLayouts and three TextViews.
   * bind's call must therefore match this order exactly, because a swapped pair would still
   * compile but bind views to the wrong fields.
   */
  private WonderfulCommentTopBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull CalenderContainerLayout calendarContainer, @NonNull RecyclerView dateList,
      @NonNull CalendarView calendarView, @NonNull ImageView prevImage,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout centerLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextView titleText, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull TextView subtitleText, @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon, @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.calendarContainer = calendarContainer;
    this.dateList = dateList;
    this.calendarView = calendarView;
    this.prevImage = prevImage;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.subtitleText = subtitleText;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderfulCommentTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderfulCommentTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root; with attachToParent true the
    // root is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.Cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderfulCommentTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so a break out of this labeled block skips the return
    // and leaves id on the first child not found. If several are absent, the one earliest in this
    // sequence is reported.
    missingId: {
      id = R.id.W1;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.m4;
      // The generic lookup's result is cast to CalenderContainerLayout on assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the missing-view
      // path.
      CalenderContainerLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.o4;
      RecyclerView dateList = ViewBindings.findChildViewById(rootView, id);
      if (dateList == null) {
        break missingId;
      }

      id = R.id.p4;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.q4;
      ImageView prevImage = ViewBindings.findChildViewById(rootView, id);
      if (prevImage == null) {
        break missingId;
      }

      id = R.id.r4;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.s4;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.F6;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.qa;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Kb;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.So;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.Vw;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Xw;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.mF;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.ZK;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      // Cast rather than searched, so id keeps its previous value, and a root that is not a
      // FrameLayout throws ClassCastException here instead of the missing-view error.
      FrameLayout rightFrame = (FrameLayout) rootView;

      id = R.id.YR;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so no argument passed here is null.
      return new WonderfulCommentTopBarBinding((FrameLayout) rootView, backImage, calendarContainer,
          dateList, calendarView, prevImage, leftLayout, centerLayout, rightLayout, titleText,
          firstIcon, secondIcon, subtitleText, thirdIcon, fourthIcon, leftFrame, rightFrame,
          footerText);
    }
    // getResourceName maps the failing id to its resource name; it throws
    // Resources.NotFoundException itself if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
