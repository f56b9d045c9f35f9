/*
 * Gives typed references to the views of the item_pyq_card_66 layout: a Lottie animation, margin
 * views, a bottom line and six included sub-layouts. inflate creates the tree and passes it to
 * bind, which resolves each required id under the root in a fixed order, wraps each included
 * layout in its own binding through that class's bind, and then calls the private constructor. The
 * root must be a CardExposureVerticalLayout and every id must be present, otherwise bind throws
 * and no binding is built. Fields are final and set once, so a binding stays tied to the tree it
 * was bound to.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemPyqCard66Binding implements ViewBinding {
  /**
   * Same object as container: bind casts the one root view it receives into both.
   */
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View cardBottomMargin;

  @NonNull
  public final CardExposureVerticalLayout container;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final View cardTopMargin;

  @NonNull
  public final ItemPyqCardBottomBinding includedBottom;

  @NonNull
  public final ItemPengyouquanCommentViewBinding includedContent;

  /**
   * Binding built by ItemPyqMultiUserBinding.bind on the included view, so that layout's own
   * required views were checked during bind.
   */
  @NonNull
  public final ItemPyqMultiUserBinding includedMultiUser;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewBinding includedTimeInfo;

  /**
   * Same binding type as the card 62 binding's includedUserTop, but found by the id included_user.
   */
  @NonNull
  public final ItemPyqUserTopBinding includedUser;

  @NonNull
  public final ItemPengyouquanTitleWenbaViewBinding includedWenba;

  @NonNull
  public final View vBottomLine;

  /**
   * Only bind calls this, once all lookups have succeeded, so every argument is already non-null.
   */
  private ItemPyqCard66Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View cardBottomMargin,
      @NonNull CardExposureVerticalLayout container, @NonNull LinearLayout cardLayout,
      @NonNull View cardTopMargin, @NonNull ItemPyqCardBottomBinding includedBottom,
      @NonNull ItemPengyouquanCommentViewBinding includedContent,
      @NonNull ItemPyqMultiUserBinding includedMultiUser,
      @NonNull ItemUserPageCommonTimeinfoViewBinding includedTimeInfo,
      @NonNull ItemPyqUserTopBinding includedUser,
      @NonNull ItemPengyouquanTitleWenbaViewBinding includedWenba, @NonNull FrameLayout itemLayout,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardBottomMargin = cardBottomMargin;
    this.container = container;
    this.cardLayout = cardLayout;
    this.cardTopMargin = cardTopMargin;
    this.includedBottom = includedBottom;
    this.includedContent = includedContent;
    this.includedMultiUser = includedMultiUser;
    this.includedTimeInfo = includedTimeInfo;
    this.includedUser = includedUser;
    this.includedWenba = includedWenba;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    // Returns the view passed to bind, typed as the layout subclass so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemPyqCard66Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while the call returns the
    // layout root; attaching, if wanted, follows separately.
    View root = inflater.inflate(R.layout.item_pyq_card_66, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard66Binding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that was not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names the first absent view; if
      // included_wenba and v_bottom_line are both absent, the message names included_wenba.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_bottom_margin;
      View cardBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomMargin == null) {
        break missingId;
      }

      // The root itself serves as container; a root of another type throws ClassCastException here
      // instead of the missing-view exception.
      CardExposureVerticalLayout container = (CardExposureVerticalLayout) rootView;

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_top_margin;
      View cardTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMargin == null) {
        break missingId;
      }

      id = R.id.included_bottom;
      View includedBottom = ViewBindings.findChildViewById(rootView, id);
      if (includedBottom == null) {
        break missingId;
      }
      // Each included view is bound as soon as it is found, so a view absent inside an included
      // layout throws from that nested bind before the later ids are checked.
      ItemPyqCardBottomBinding binding_includedBottom = ItemPyqCardBottomBinding.bind(includedBottom);

      id = R.id.included_content;
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewBinding binding_includedContent = ItemPengyouquanCommentViewBinding.bind(includedContent);

      id = R.id.included_multi_user;
      View includedMultiUser = ViewBindings.findChildViewById(rootView, id);
      if (includedMultiUser == null) {
        break missingId;
      }
      ItemPyqMultiUserBinding binding_includedMultiUser = ItemPyqMultiUserBinding.bind(includedMultiUser);

      id = R.id.included_time_info;
      View includedTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (includedTimeInfo == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewBinding binding_includedTimeInfo = ItemUserPageCommonTimeinfoViewBinding.bind(includedTimeInfo);

      id = R.id.included_user;
      View includedUser = ViewBindings.findChildViewById(rootView, id);
      if (includedUser == null) {
        break missingId;
      }
      ItemPyqUserTopBinding binding_includedUser = ItemPyqUserTopBinding.bind(includedUser);

      id = R.id.included_wenba;
      View includedWenba = ViewBindings.findChildViewById(rootView, id);
      if (includedWenba == null) {
        break missingId;
      }
      ItemPengyouquanTitleWenbaViewBinding binding_includedWenba = ItemPengyouquanTitleWenbaViewBinding.bind(includedWenba);

      id = R.id.item_layout;
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast of rootView cannot fail because the
      // container cast already passed.
      return new ItemPyqCard66Binding((CardExposureVerticalLayout) rootView, animationView,
          cardBottomMargin, container, cardLayout, cardTopMargin, binding_includedBottom,
          binding_includedContent, binding_includedMultiUser, binding_includedTimeInfo,
          binding_includedUser, binding_includedWenba, itemLayout, vBottomLine);
    }
    // Runs only after a break; getResourceName converts the int id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as an unchecked exception at bind time, not as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
