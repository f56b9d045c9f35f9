/*
 * Binds a layout with a FrameLayout root to twenty views beneath it: seven TextViews, three
 * SongYaTextViews, three ImageViews, three LinearLayouts, two plain Views, a NestedScrollView and
 * a StateSwitchLayout. Either inflate overload builds the tree and calls bind. bind resolves each
 * id in turn and passes all twenty results to the constructor in the same order. A single missing
 * id stops bind with an exception that names it, so any binding it returns has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentSubscribePurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView buyButton;

  /**
   * Typed as a plain View, so whatever widget carries R.id.cb is accepted without a class check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StateSwitchLayout stateLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final SongYaTextView agreementText;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout vipContainer;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final SongYaTextView vipDesc;

  @NonNull
  public final LinearLayout monthContainer;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final SongYaTextView monthDesc;

  /**
   * Stores the lookups without checking them, because bind, the only caller, has already rejected
   * nulls. The argument order must match bind's call, since many parameters share a type and a
   * swap would still compile.
   */
  private FragmentSubscribePurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView priceText, @NonNull TextView originalPriceText,
      @NonNull LinearLayout priceContainer, @NonNull TextView buyButton, @NonNull View divider,
      @NonNull ImageView closeIcon, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull StateSwitchLayout stateLayout,
      @NonNull TextView descText, @NonNull View bottomDivider,
      @NonNull SongYaTextView agreementText, @NonNull ImageView vipIcon,
      @NonNull ImageView arrowIcon, @NonNull LinearLayout vipContainer,
      @NonNull TextView vipTitle, @NonNull SongYaTextView vipDesc,
      @NonNull LinearLayout monthContainer, @NonNull TextView monthTitle,
      @NonNull SongYaTextView monthDesc) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.priceContainer = priceContainer;
    this.buyButton = buyButton;
    this.divider = divider;
    this.closeIcon = closeIcon;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.stateLayout = stateLayout;
    this.descText = descText;
    this.bottomDivider = bottomDivider;
    this.agreementText = agreementText;
    this.vipIcon = vipIcon;
    this.arrowIcon = arrowIcon;
    this.vipContainer = vipContainer;
    this.vipTitle = vipTitle;
    this.vipDesc = vipDesc;
    this.monthContainer = monthContainer;
    this.monthTitle = monthTitle;
    this.monthDesc = monthDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view bind received, cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSubscribePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params only. The manual addView does the attaching, so
    // the returned binding always wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.C4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribePurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the lookup that failed.
    // Example: if only R.id.Mh is absent, the five lookups before it succeed, closeIcon comes back
    // null, and the exception carries that id's resource name. The later lookups never run.
    missingId: {
      id = R.id.x;
      // findChildViewById is generic, and the cast to the declared type happens at this
      // assignment. A view with the right id but an incompatible class throws ClassCastException
      // instead of taking the break.
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.o1;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.p1;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.h7;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cb;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Mh;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.TA;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.mE;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.zE;
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // R.id.LG and R.id.NG are also used in the read-history layout, where they bind a TextView
      // and a FrameLayout. Here the second one is taken as any View.
      id = R.id.LG;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.NG;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.mH;
      SongYaTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.DH;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.MH;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.DM;
      LinearLayout vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }

      id = R.id.EM;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      id = R.id.FM;
      SongYaTextView vipDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.GM;
      LinearLayout monthContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthContainer == null) {
        break missingId;
      }

      id = R.id.HM;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.IM;
      SongYaTextView monthDesc = ViewBindings.findChildViewById(rootView, id);
      if (monthDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout; the twenty
      // arguments must keep the constructor's parameter order.
      return new FragmentSubscribePurchaseBinding((FrameLayout) rootView, priceText,
          originalPriceText, priceContainer, buyButton, divider, closeIcon, scrollView, titleText,
          stateLayout, descText, bottomDivider, agreementText, vipIcon, arrowIcon, vipContainer,
          vipTitle, vipDesc, monthContainer, monthTitle, monthDesc);
    }
    // The resource name is looked up only on failure, using the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
