/*
 * Binds the views of the item_pyq_card_72 layout to typed fields, so callers can reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind. bind finds
 * each required child by id in a fixed order, wraps the six included sub-layouts in their own
 * bindings, and passes everything to the private constructor. The root must be a
 * CardExposureVerticalLayout, and it is exposed both through getRoot and as card. If a required
 * view is absent, bind stops at the first gap and throws a NullPointerException naming that id.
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

public final class ItemPyqCard72Binding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View cardBottomMargin;

  /**
   * Same object as the root view, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final CardExposureVerticalLayout card;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final View cardTopMargin;

  /**
   * Nested binding over the included bottom bar; its child views were already resolved and checked
   * when this binding was built.
   */
  @NonNull
  public final ItemPyqCardBottomBinding includedBottom;

  @NonNull
  public final ItemPengyouquanCommentViewBinding includedContent;

  @NonNull
  public final ItemPengyouquanLocationViewBinding includedLocation;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewBinding includedTimeInfo;

  @NonNull
  public final ItemPyqUserTopBinding includedUserTop;

  @NonNull
  public final ItemPengyouquanVoteViewBinding includedVote;

  @NonNull
  public final View vBottomLine;

  /**
   * Called only from bind, after every lookup has succeeded, so each stored field holds a found
   * view or a finished nested binding.
   */
  private ItemPyqCard72Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View cardBottomMargin,
      @NonNull CardExposureVerticalLayout card, @NonNull LinearLayout cardLayout,
      @NonNull View cardTopMargin, @NonNull ItemPyqCardBottomBinding includedBottom,
      @NonNull ItemPengyouquanCommentViewBinding includedContent,
      @NonNull ItemPengyouquanLocationViewBinding includedLocation,
      @NonNull ItemUserPageCommonTimeinfoViewBinding includedTimeInfo,
      @NonNull ItemPyqUserTopBinding includedUserTop,
      @NonNull ItemPengyouquanVoteViewBinding includedVote, @NonNull FrameLayout itemLayout,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardBottomMargin = cardBottomMargin;
    this.card = card;
    this.cardLayout = cardLayout;
    this.cardTopMargin = cardTopMargin;
    this.includedBottom = includedBottom;
    this.includedContent = includedContent;
    this.includedLocation = includedLocation;
    this.includedTimeInfo = includedTimeInfo;
    this.includedUserTop = includedUserTop;
    this.includedVote = includedVote;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqCard72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout root rather than the parent,
    // while parent still supplies layout parameters; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_pyq_card_72, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard72Binding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Each break missingId leaves this block with id still holding the view that was not found,
    // which skips the return and reaches the exception after the block.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_bottom_margin;
      View cardBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomMargin == null) {
        break missingId;
      }

      // The card is the root itself; a root of any other type throws ClassCastException here
      // instead of the missing-view exception.
      CardExposureVerticalLayout card = (CardExposureVerticalLayout) rootView;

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
      // The nested bind runs as soon as its root is found, so a view missing inside this include
      // throws from that bind before any later id here is checked.
      ItemPyqCardBottomBinding binding_includedBottom = ItemPyqCardBottomBinding.bind(includedBottom);

      id = R.id.included_content;
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewBinding binding_includedContent = ItemPengyouquanCommentViewBinding.bind(includedContent);

      id = R.id.included_location;
      View includedLocation = ViewBindings.findChildViewById(rootView, id);
      if (includedLocation == null) {
        break missingId;
      }
      ItemPengyouquanLocationViewBinding binding_includedLocation = ItemPengyouquanLocationViewBinding.bind(includedLocation);

      id = R.id.included_time_info;
      View includedTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (includedTimeInfo == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewBinding binding_includedTimeInfo = ItemUserPageCommonTimeinfoViewBinding.bind(includedTimeInfo);

      id = R.id.included_user_top;
      View includedUserTop = ViewBindings.findChildViewById(rootView, id);
      if (includedUserTop == null) {
        break missingId;
      }
      ItemPyqUserTopBinding binding_includedUserTop = ItemPyqUserTopBinding.bind(includedUserTop);

      id = R.id.included_vote;
      View includedVote = ViewBindings.findChildViewById(rootView, id);
      if (includedVote == null) {
        break missingId;
      }
      ItemPengyouquanVoteViewBinding binding_includedVote = ItemPengyouquanVoteViewBinding.bind(includedVote);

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

      return new ItemPyqCard72Binding((CardExposureVerticalLayout) rootView, animationView,
          cardBottomMargin, card, cardLayout, cardTopMargin, binding_includedBottom,
          binding_includedContent, binding_includedLocation, binding_includedTimeInfo,
          binding_includedUserTop, binding_includedVote, itemLayout, vBottomLine);
    }
    // Example: if card_layout is absent, id still equals R.id.card_layout, getResourceName gives a
    // name such as <package>:id/card_layout, and the message becomes "Missing required view with
    // ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
