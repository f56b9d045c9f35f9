/*
 * Gives typed access to the views of a card layout, including three included sub-layouts that are
 * wrapped in their own bindings. inflate creates the view tree, optionally adds it to a parent,
 * then calls bind. bind searches each required id under the root in a fixed order and passes the
 * results to the private constructor, and the first missing id is reported as a
 * NullPointerException naming the resource.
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

public final class PersonalHomeCard61Binding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final View cardBottomMargin;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final CardExposureVerticalLayout cardView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final View cardTopMargin;

  /**
   * Binding produced by the included layout's own bind, so views inside the include are reached
   * through it.
   */
  @NonNull
  public final ItemPengyouquanCommentViewBinding includedComment;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewBinding includedTime;

  @NonNull
  public final ItemPengyouquanTitleWenbaViewBinding includedTitleWenba;

  /**
   * animationView and itemLayout are required by bind but stored in no field, so callers cannot
   * reach them through this binding.
   */
  private PersonalHomeCard61Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull View cardBottomMargin, @NonNull CardExposureVerticalLayout cardView,
      @NonNull LinearLayout cardLayout, @NonNull View cardTopMargin,
      @NonNull ItemPengyouquanCommentViewBinding includedComment,
      @NonNull ItemUserPageCommonTimeinfoViewBinding includedTime,
      @NonNull ItemPengyouquanTitleWenbaViewBinding includedTitleWenba,
      @NonNull FrameLayout itemLayout) {
    this.rootView = rootView;
    this.cardBottomMargin = cardBottomMargin;
    this.cardView = cardView;
    this.cardLayout = cardLayout;
    this.cardTopMargin = cardTopMargin;
    this.includedComment = includedComment;
    this.includedTime = includedTime;
    this.includedTitleWenba = includedTitleWenba;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalHomeCard61Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root without
    // attaching it; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.personal_home_card61, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent before bind runs, so a missing id
    // throws after the view has been added.
    return bind(root);
  }

  @NonNull
  public static PersonalHomeCard61Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // animation_view is searched first, so a layout lacking several required views reports this
      // one before any other.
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

      // Cast instead of lookup: a root of another class fails here with ClassCastException, after
      // the first two ids were found.
      CardExposureVerticalLayout cardView = (CardExposureVerticalLayout) rootView;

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

      id = R.id.included_comment;
      // Only the include's root is checked in this block; views inside it are left to the nested
      // bind on the following lines.
      View includedComment = ViewBindings.findChildViewById(rootView, id);
      if (includedComment == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewBinding binding_includedComment = ItemPengyouquanCommentViewBinding.bind(includedComment);

      id = R.id.included_time;
      View includedTime = ViewBindings.findChildViewById(rootView, id);
      if (includedTime == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewBinding binding_includedTime = ItemUserPageCommonTimeinfoViewBinding.bind(includedTime);

      id = R.id.included_title_wenba;
      View includedTitleWenba = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleWenba == null) {
        break missingId;
      }
      ItemPengyouquanTitleWenbaViewBinding binding_includedTitleWenba = ItemPengyouquanTitleWenbaViewBinding.bind(includedTitleWenba);

      id = R.id.item_layout;
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // Reached only when all eight ids are found; the root is cast again, so rootView and
      // cardView refer to one view.
      return new PersonalHomeCard61Binding((CardExposureVerticalLayout) rootView, animationView,
          cardBottomMargin, cardView, cardLayout, cardTopMargin, binding_includedComment,
          binding_includedTime, binding_includedTitleWenba, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
