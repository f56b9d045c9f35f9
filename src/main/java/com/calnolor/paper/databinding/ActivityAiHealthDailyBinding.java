/*
 * Wraps the view tree of layout d, whose children include a calendar, two RecyclerViews, a refresh
 * layout and several score and text views, giving each of the 23 children a typed field. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up every child by id
 * in a fixed order and throws on the first one it cannot find, and only after that does it call
 * the private constructor. Holders of a binding can therefore use any field without null checks.
 * The object keeps no state beyond these references.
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

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.ui.post.mepaper.widget.CalenderContainerLayout;
import cn.daltefen.sharesdk.widget.ShareDINAlignTextView;

import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * Typed handles to the views of layout R.layout.d, rooted at a FrameLayout. A binding only exists
 * once bind has found all 23 child views, so no public field is ever null.
 */
public final class ActivityAiHealthDailyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalenderContainerLayout calenderContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ShareDINAlignTextView scoreText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ShareDINAlignTextView valueText;

  @NonNull
  public final TextView unitText;

  /**
   * Only bind calls this, and only after every lookup has produced a view; it stores the
   * references as given and does no checking of its own.
   */
  private ActivityAiHealthDailyBinding(@NonNull FrameLayout rootView,
      @NonNull CalenderContainerLayout calenderContainer, @NonNull RecyclerView recyclerView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout topLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout infoLayout,
      @NonNull FrameLayout contentFrame, @NonNull ImageView backImage, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull ImageView closeImage,
      @NonNull RecyclerView listRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView emptyImage, @NonNull StateFrameLayout stateLayout,
      @NonNull FrameLayout overlayFrame, @NonNull ShareDINAlignTextView scoreText,
      @NonNull TextView dateText, @NonNull TextView summaryText,
      @NonNull ShareDINAlignTextView valueText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.calenderContainer = calenderContainer;
    this.recyclerView = recyclerView;
    this.calendarView = calendarView;
    this.topLayout = topLayout;
    this.relativeLayout = relativeLayout;
    this.bottomLayout = bottomLayout;
    this.frameLayout = frameLayout;
    this.infoLayout = infoLayout;
    this.contentFrame = contentFrame;
    this.backImage = backImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.listRecyclerView = listRecyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyImage = emptyImage;
    this.stateLayout = stateLayout;
    this.overlayFrame = overlayFrame;
    this.scoreText = scoreText;
    this.dateText = dateText;
    this.summaryText = summaryText;
    this.valueText = valueText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree. With no parent, the inflater has nothing to build layout params from,
   * so the root's own layout_ attributes take no effect until the view is added to a container.
   */
  @NonNull
  public static ActivityAiHealthDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiHealthDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout's root rather than parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.d, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends the root as parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAiHealthDailyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the view that
    // failed. For example, if m4 and o4 resolve but p4 does not, control leaves the block with id
    // equal to R.id.p4 and the remaining 20 ids are never checked.
    missingId: {
      id = R.id.m4;
      CalenderContainerLayout calenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (calenderContainer == null) {
        break missingId;
      }

      id = R.id.o4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.p4;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.r4;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.s4;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.F6;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ra;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.wa;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.Tb;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.Gl;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.So;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Vw;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Xw;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.JC;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.mF;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.xH;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.ZK;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.RO;
      ShareDINAlignTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.SO;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.GR;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.LR;
      ShareDINAlignTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.YR;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view. The cast requires the root to be a
      // FrameLayout; any other root type throws ClassCastException here, after the lookups have
      // passed.
      return new ActivityAiHealthDailyBinding((FrameLayout) rootView, calenderContainer,
          recyclerView, calendarView, topLayout, relativeLayout, bottomLayout, frameLayout,
          infoLayout, contentFrame, backImage, iconImage, titleText, closeImage, listRecyclerView,
          refreshLayout, emptyImage, stateLayout, overlayFrame, scoreText, dateText, summaryText,
          valueText, unitText);
    }
    // Runs only after a break. getResourceName returns the full package:type/entry name, so the
    // message identifies the id by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, so code that wants to recover from a
    // layout mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
