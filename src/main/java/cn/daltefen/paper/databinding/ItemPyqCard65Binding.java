/*
 * Gives typed access to the views of the item_pyq_card_65 layout, including a title TextView, a
 * TopicMultiUserAnimationView2 and two included sub-layouts. inflate builds the tree and passes it
 * to bind, which looks up each required id under the root in a fixed order, binds each included
 * layout through its own bind, then calls the private constructor. Any absent id makes bind throw
 * with that id's resource name, so a caller either gets a fully populated binding or none.
 */
package cn.daltefen.paper.databinding;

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

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView2;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemPyqCard65Binding implements ViewBinding {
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

  /**
   * Found by the id included_time, while the card 62 and 66 bindings find the same binding type
   * under included_time_info.
   */
  @NonNull
  public final ItemUserPageCommonTimeinfoViewBinding includedTime;

  @NonNull
  public final TopicMultiUserAnimationView2 topicMultiUserAnimation;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final TextView yuanzhuoTitle;

  /**
   * Only bind calls this, once all lookups have succeeded, so every argument is already non-null.
   */
  private ItemPyqCard65Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View cardBottomMargin,
      @NonNull CardExposureVerticalLayout container, @NonNull LinearLayout cardLayout,
      @NonNull View cardTopMargin, @NonNull ItemPyqCardBottomBinding includedBottom,
      @NonNull ItemUserPageCommonTimeinfoViewBinding includedTime,
      @NonNull FrameLayout itemLayout,
      @NonNull TopicMultiUserAnimationView2 topicMultiUserAnimation, @NonNull View vBottomLine,
      @NonNull TextView yuanzhuoTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardBottomMargin = cardBottomMargin;
    this.container = container;
    this.cardLayout = cardLayout;
    this.cardTopMargin = cardTopMargin;
    this.includedBottom = includedBottom;
    this.includedTime = includedTime;
    this.topicMultiUserAnimation = topicMultiUserAnimation;
    this.vBottomLine = vBottomLine;
    this.yuanzhuoTitle = yuanzhuoTitle;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqCard65Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is item_pyq_card_65, with an underscore before the number, unlike
    // item_pyq_card62; inflating with attach false lets parent supply layout params while still
    // returning the layout root.
    View root = inflater.inflate(R.layout.item_pyq_card_65, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard65Binding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that was not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names the first absent view; if
      // both card_layout and yuanzhuo_title are absent, the message reports card_layout.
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
      // rather than the missing-view exception.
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
      // The nested bind checks the included layout's own required views and may throw before the
      // remaining ids here are looked up.
      ItemPyqCardBottomBinding binding_includedBottom = ItemPyqCardBottomBinding.bind(includedBottom);

      id = R.id.included_time;
      View includedTime = ViewBindings.findChildViewById(rootView, id);
      if (includedTime == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewBinding binding_includedTime = ItemUserPageCommonTimeinfoViewBinding.bind(includedTime);

      id = R.id.item_layout;
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.topic_multi_user_animation;
      // findChildViewById is generic, so the cast happens on this assignment; a view with this id
      // but of another type throws ClassCastException.
      TopicMultiUserAnimationView2 topicMultiUserAnimation = ViewBindings.findChildViewById(rootView, id);
      if (topicMultiUserAnimation == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.yuanzhuo_title;
      TextView yuanzhuoTitle = ViewBindings.findChildViewById(rootView, id);
      if (yuanzhuoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView cannot fail because the
      // container cast already passed.
      return new ItemPyqCard65Binding((CardExposureVerticalLayout) rootView, animationView,
          cardBottomMargin, container, cardLayout, cardTopMargin, binding_includedBottom,
          binding_includedTime, itemLayout, topicMultiUserAnimation, vBottomLine, yuanzhuoTitle);
    }
    // Runs only after a break; getResourceName converts the int id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as an unchecked exception at bind time instead of a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
