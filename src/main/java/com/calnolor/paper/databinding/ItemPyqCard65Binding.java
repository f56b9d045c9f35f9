/*
 * Gives typed, final references to the views of the card layout R.layout.se, so callers read
 * fields instead of calling findViewById. Both inflate overloads end in bind, which looks up each
 * required child by ID in a fixed order and calls the private constructor only when every lookup
 * succeeds. The first missing ID ends the search with a NullPointerException that names that
 * resource. Two children are containers that are handed to nested binding classes. The root
 * LinearLayout is held twice: privately for getRoot and publicly as rootLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView2;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemPyqCard65Binding implements ViewBinding {
  /**
   * This is the same object as rootLayout, because bind passes the one cast root view for both
   * constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View headerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ItemPyqCardBottomBinding bottomBinding;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewBinding timeInfoBinding;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final TopicMultiUserAnimationView2 multiUserView;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView titleView;

  private ItemPyqCard65Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View headerView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
      @NonNull View dividerView, @NonNull ItemPyqCardBottomBinding bottomBinding,
      @NonNull ItemUserPageCommonTimeinfoViewBinding timeInfoBinding,
      @NonNull FrameLayout mediaContainer, @NonNull TopicMultiUserAnimationView2 multiUserView,
      @NonNull View footerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.headerView = headerView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.bottomBinding = bottomBinding;
    this.timeInfoBinding = timeInfoBinding;
    this.mediaContainer = mediaContainer;
    this.multiUserView = multiUserView;
    this.footerView = footerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqCard65Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no ViewGroup to build layout parameters from, so the
    // layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPyqCard65Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when the caller wants it attached,
    // because LayoutInflater returns the parent instead of the new view when it attaches. bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.se, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard65Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below it. Every break
    // comes right after id is assigned, so id holds the ID that failed.
    missingId: {
      id = R.id.j0;
      // findChildViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException at the assignment, before the null check.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.G4;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, and only after R.id.j0 and R.id.G4 were found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.U4;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.h5;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.Zj;
      View bottomBinding = ViewBindings.findChildViewById(rootView, id);
      if (bottomBinding == null) {
        break missingId;
      }
      // The field keeps the nested binding built from the R.id.Zj container, not the raw view.
      ItemPyqCardBottomBinding bindingBottomBinding = ItemPyqCardBottomBinding.bind(bottomBinding);

      id = R.id.lk;
      View timeInfoBinding = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoBinding == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewBinding bindingTimeInfoBinding = ItemUserPageCommonTimeinfoViewBinding.bind(timeInfoBinding);

      id = R.id.rl;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.vN;
      TopicMultiUserAnimationView2 multiUserView = ViewBindings.findChildViewById(rootView, id);
      if (multiUserView == null) {
        break missingId;
      }

      id = R.id.cU;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.MY;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeeded.
      return new ItemPyqCard65Binding((LinearLayout) rootView, animationView, headerView,
          rootLayout, contentLayout, dividerView, bindingBottomBinding, bindingTimeInfoBinding,
          mediaContainer, multiUserView, footerView, titleView);
    }
    // Example: if R.id.G4 is absent, id still equals R.id.G4 at the break. getResourceName turns
    // it into its package:type/entry name, and the exception message is the fixed prefix followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
