/*
 * Binds a card layout whose root is a CardExposureVerticalLayout, keeping the root plus seventeen
 * descendants found by id. bind is the one place that resolves the views: it runs a fixed sequence
 * of id lookups and stops at the first that returns null, reporting that id. Otherwise it passes
 * everything to the private constructor. The inflate overloads only build the tree from the card
 * layout resource and delegate to bind, so a binding always reflects the root it was given.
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

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemChannelHotListDetailCardViewBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it in both positions, so this
   * field is public access to the root under a second name.
   */
  @NonNull
  public final CardExposureVerticalLayout cardLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final WaterMarkSmallView watermarkView;

  @NonNull
  public final NormalCardTitleScaleTextView cardTitle;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PraiseTopicCardContentView praiseContent;

  @NonNull
  public final SongYaTextView summaryText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final SongYaTextView dateText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final UmengCardExposureVerticalLayout umengCardLayout;

  /**
   * Argument order here differs from the lookup order in bind, and many parameters share a type
   * (four ImageViews, three LinearLayouts, three SongYaTextViews, two ConstraintLayouts), so a
   * swapped argument still compiles but wires the wrong view to a field.
   */
  private ItemChannelHotListDetailCardViewBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardLayout, @NonNull ImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull WaterMarkSmallView watermarkView,
      @NonNull NormalCardTitleScaleTextView cardTitle, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout infoLayout, @NonNull TextView nameText,
      @NonNull PraiseTopicCardContentView praiseContent, @NonNull SongYaTextView summaryText,
      @NonNull ImageView thumbImage, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout headerLayout, @NonNull SongYaTextView dateText,
      @NonNull LinearLayout tagLayout, @NonNull SongYaTextView titleText,
      @NonNull UmengCardExposureVerticalLayout umengCardLayout) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.watermarkView = watermarkView;
    this.cardTitle = cardTitle;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.praiseContent = praiseContent;
    this.summaryText = summaryText;
    this.thumbImage = thumbImage;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.dateText = dateText;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.umengCardLayout = umengCardLayout;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    // Returns the same root object that was passed to bind, which is also held in cardLayout.
    return rootView;
  }

  @NonNull
  public static ItemChannelHotListDetailCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; they are supplied only when
    // the root is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelHotListDetailCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is set, so the inflater returns the card root
    // itself, which bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.Ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelHotListDetailCardViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view exception.
      CardExposureVerticalLayout cardLayout = (CardExposureVerticalLayout) rootView;
      id = R.id.U4;
      // findChildViewById searches the root's descendants and returns an unchecked type, so a view
      // of the wrong class under a valid id throws ClassCastException at this assignment.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.y6;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.xg;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.Gg;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Hg;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Is;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.zG;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.AG;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.BG;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.FG;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.GG;
      SongYaTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.HG;
      PraiseTopicCardContentView praiseContent = ViewBindings.findChildViewById(rootView, id);
      if (praiseContent == null) {
        break missingId;
      }

      id = R.id.IG;
      SongYaTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.JG;
      NormalCardTitleScaleTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.KG;
      WaterMarkSmallView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      id = R.id.NG;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.gS;
      // Last of the seventeen lookups; if all pass, control reaches the return and never the throw
      // below.
      UmengCardExposureVerticalLayout umengCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (umengCardLayout == null) {
        break missingId;
      }

      return new ItemChannelHotListDetailCardViewBinding((CardExposureVerticalLayout) rootView,
          cardLayout, avatarImage, badgeImage, watermarkView, cardTitle, contentLayout, iconImage,
          infoLayout, nameText, praiseContent, summaryText, thumbImage, footerLayout, headerLayout,
          dateText, tagLayout, titleText, umengCardLayout);
    }
    // Only reached through a break, so id still holds the id of the lookup that failed. For
    // example, a null at the tag lookup leaves the tag id, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a fully populated binding or an exception, never a partly
    // filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
