/*
 * Inflates layout Jb, or wraps a view already inflated from it, and returns an object whose final
 * fields point at the views inside. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout and then passes the root to bind. bind is the only caller of the
 * private constructor, so an instance exists only when every required child was found with the
 * expected type. Nothing changes after construction, and the child with id nl is itself wrapped by
 * ItemAskHotListCardInfoSmallBinding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.calnolor.paper.R;

public final class ItemHotNewsCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ItemAskHotListCardInfoSmallBinding cardInfo;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final NormalCardTitleScaleTextView titleScaleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WaterMarkSmallView waterMark;

  private ItemHotNewsCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ItemAskHotListCardInfoSmallBinding cardInfo,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull TextView subtitleText,
      @NonNull NormalCardTitleScaleTextView titleScaleText, @NonNull TextView titleText,
      @NonNull WaterMarkSmallView waterMark) {
    this.rootView = rootView;
    this.container = container;
    this.cardInfo = cardInfo;
    this.contentLayout = contentLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.subtitleText = subtitleText;
    this.titleScaleText = titleScaleText;
    this.titleText = titleText;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotNewsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotNewsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets parent supply layout params during inflation,
    // while this method decides whether to add the view. attachToParent true with a null parent
    // makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.Jb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotNewsCardViewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in this fixed order, so when several views are absent the message names the
    // first one reached: if S0 and KG are both missing, the exception reports S0. A found view of
    // the wrong class fails with ClassCastException at the assignment, not with this message.
    missingId: {
      id = R.id.S0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.xg;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Gg;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.nl;
      View cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }
      // Built before the remaining lookups, so anything this nested bind throws surfaces ahead of
      // a missing zG, BG, JG or KG.
      ItemAskHotListCardInfoSmallBinding binding_cardInfo = ItemAskHotListCardInfoSmallBinding.bind(cardInfo);

      id = R.id.zG;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.BG;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // No lookup is done here: the root itself doubles as contentLayout, and a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.JG;
      NormalCardTitleScaleTextView titleScaleText = ViewBindings.findChildViewById(rootView, id);
      if (titleScaleText == null) {
        break missingId;
      }

      id = R.id.KG;
      WaterMarkSmallView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      return new ItemHotNewsCardViewBinding((ConstraintLayout) rootView, container,
          binding_cardInfo, contentLayout, leftImage, rightImage, subtitleText, titleScaleText,
          titleText, waterMark);
    }
    // Reached only by a break, when id still holds the id of the lookup that returned null;
    // getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
