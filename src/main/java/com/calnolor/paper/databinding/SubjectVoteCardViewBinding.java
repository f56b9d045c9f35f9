/*
 * Binds a vote-card layout whose root is a custom CardExposureVerticalLayout to six child views:
 * two plain Views, a LinearLayout, a RecyclerView and two TextViews. Inflation always goes through
 * bind, which looks the children up in a fixed order and builds the binding only when all six
 * exist. The first missing child ends the lookup and is reported by resource name in a
 * NullPointerException. contentLayout is the root cast a second time, so it and getRoot() share
 * one object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class SubjectVoteCardViewBinding implements ViewBinding {
  /**
   * The root is typed as the custom layout class, so getRoot() gives callers that type without a
   * cast of their own.
   */
  @NonNull
  private final cn.daltefen.paper.custom.view.CardExposureVerticalLayout rootView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final cn.daltefen.paper.custom.view.CardExposureVerticalLayout contentLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView actionText;

  private SubjectVoteCardViewBinding(
      @NonNull cn.daltefen.paper.custom.view.CardExposureVerticalLayout rootView,
      @NonNull View headerDivider,
      @NonNull cn.daltefen.paper.custom.view.CardExposureVerticalLayout contentLayout,
      @NonNull LinearLayout listLayout, @NonNull View footerDivider, @NonNull TextView titleText,
      @NonNull RecyclerView recyclerView, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.footerDivider = footerDivider;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public cn.daltefen.paper.custom.view.CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectVoteCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectVoteCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attaching, so the method returns the inflated root, not
    // parent. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.ql, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectVoteCardViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.G4;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // The cast sits between the first and second lookups. A root of the wrong type is first
      // checked for the header divider, so a missing divider is reported before the cast can fail.
      cn.daltefen.paper.custom.view.CardExposureVerticalLayout contentLayout = (cn.daltefen.paper.custom.view.CardExposureVerticalLayout) rootView;

      id = R.id.U4;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.h5;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.BW;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.FW;
      // The generic lookup result is cast to the declared type on assignment. A view that has this
      // id but a different class throws ClassCastException before the null check is reached.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.GW;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new SubjectVoteCardViewBinding((cn.daltefen.paper.custom.view.CardExposureVerticalLayout) rootView, headerDivider,
          contentLayout, listLayout, footerDivider, titleText, recyclerView, actionText);
    }
    // This point is reached only through a break, with id left at the value of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
