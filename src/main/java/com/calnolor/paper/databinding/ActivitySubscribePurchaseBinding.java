/*
 * Binds the views of one inflated layout to typed public fields, so callers reach them without
 * doing their own lookups. Callers either inflate the layout with one of the two inflate overloads
 * or pass an already inflated tree to bind. Both paths end in bind, which looks up thirty child
 * views in a fixed order and hands them all to the private constructor. If any ID is missing, bind
 * throws a NullPointerException naming the first one, so a returned binding always has every field
 * set.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.calnolor.paper.R;

public final class ActivitySubscribePurchaseBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type to FrameLayout; bind
   * enforces that type by casting the view it was given.
   */
  private final FrameLayout rootView;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final LinearLayout bottomLayout;

  public final TextView priceText;

  public final LinearLayout payLayout;

  public final RealtimeBlurView blurView;

  public final SongYaTextView songYaText;

  public final TextView subtitleText;

  public final View dividerView;

  public final ImageView closeImage;

  public final EditText inputEdit;

  public final ImageView iconImage;

  public final ImageView arrowImage;

  public final CardView cardView;

  public final ConstraintLayout constraintLayout;

  public final NestedScrollView scrollView;

  public final TextView descText;

  public final StateFrameLayout stateLayout;

  public final SongYaTextView agreementText;

  public final ConstraintLayout bottomBarLayout;

  public final ImageView checkImage;

  public final TextView amountText;

  public final TextView discountText;

  public final TextView originalPriceText;

  public final SongYaTextView protocolText;

  public final SongYaTextView privacyText;

  public final TextView tipText;

  public final SongYaTextView linkText;

  public final View bottomDivider;

  public final FrameLayout overlayLayout;

  /**
   * Private so that bind, which has already checked each argument for null, is the only way in;
   * the constructor stores the references without checks of its own.
   */
  private ActivitySubscribePurchaseBinding(FrameLayout rootView, TextView titleText,
      LinearLayout contentLayout, LinearLayout bottomLayout, TextView priceText,
      LinearLayout payLayout, RealtimeBlurView blurView, SongYaTextView songYaText,
      TextView subtitleText, View dividerView, ImageView closeImage, EditText inputEdit,
      ImageView iconImage, ImageView arrowImage, CardView cardView,
      ConstraintLayout constraintLayout, NestedScrollView scrollView, TextView descText,
      StateFrameLayout stateLayout, SongYaTextView agreementText,
      ConstraintLayout bottomBarLayout, ImageView checkImage, TextView amountText,
      TextView discountText, TextView originalPriceText, SongYaTextView protocolText,
      SongYaTextView privacyText, TextView tipText, SongYaTextView linkText, View bottomDivider,
      FrameLayout overlayLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.priceText = priceText;
    this.payLayout = payLayout;
    this.blurView = blurView;
    this.songYaText = songYaText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.closeImage = closeImage;
    this.inputEdit = inputEdit;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.scrollView = scrollView;
    this.descText = descText;
    this.stateLayout = stateLayout;
    this.agreementText = agreementText;
    this.bottomBarLayout = bottomBarLayout;
    this.checkImage = checkImage;
    this.amountText = amountText;
    this.discountText = discountText;
    this.originalPriceText = originalPriceText;
    this.protocolText = protocolText;
    this.privacyText = privacyText;
    this.tipText = tipText;
    this.linkText = linkText;
    this.bottomDivider = bottomDivider;
    this.overlayLayout = overlayLayout;
  }

  /**
   * Returns the same FrameLayout that bind received, ready for setContentView or for adding to a
   * parent.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a standalone tree: a null parent and false mean the root is neither attached nor
   * given layout parameters from a parent.
   */
  @NonNull
  public static ActivitySubscribePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws there.
   */
  public static ActivitySubscribePurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters that suit
    // it while still returning the layout's own root; attaching, when wanted, is done by hand just
    // below.
    View root = inflater.inflate(R.layout.u0, parent, false);
    // Attaching happens before bind, so if a view turns out to be missing, the root is already in
    // parent's hierarchy when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in the order written and builds the binding only when all thirty
   * are present; the first null stops the search. A view of the wrong class under one of these IDs
   * makes its typed assignment throw ClassCastException instead.
   */
  @NonNull
  public static ActivitySubscribePurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup leave through one break to the shared error code
    // after it; on success the block never falls through because it ends in a return.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed. For
      // example, if the views under R.id.v and R.id.Q are found but nothing is under R.id.W, the
      // break leaves id equal to R.id.W and the message names that resource.
      id = R.id.v;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Q;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.W;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.C1;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.D1;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.J2;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.X3;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      id = R.id.d8;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Bf;
      // Looked up as a plain View, so any view class under this ID is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.cj;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.Kk;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.Gl;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.wm;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.aE;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.eE;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.zE;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.aI;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.nI;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.sI;
      SongYaTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.GL;
      ConstraintLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.WL;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.TQ;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.UQ;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.oR;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.AR;
      SongYaTextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.dS;
      SongYaTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.eS;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.fS;
      SongYaTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.NU;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.pX;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; rootView is cast to FrameLayout
      // here, so a root of another class throws ClassCastException even though every child was
      // found.
      return new ActivitySubscribePurchaseBinding((FrameLayout) rootView, titleText, contentLayout,
          bottomLayout, priceText, payLayout, blurView, songYaText, subtitleText, dividerView,
          closeImage, inputEdit, iconImage, arrowImage, cardView, constraintLayout, scrollView,
          descText, stateLayout, agreementText, bottomBarLayout, checkImage, amountText,
          discountText, originalPriceText, protocolText, privacyText, tipText, linkText,
          bottomDivider, overlayLayout);
    }
    // getResourceName turns the numeric ID into its resource name for the message; an ID unknown
    // to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
