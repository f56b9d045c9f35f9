/*
 * Binds the large watermark card layout to typed references for its header, content, body, footer,
 * meta, tag, summary, author, date, action, comment and share views. inflate builds the tree from
 * the layout resource and passes its root to bind. bind resolves each required child by id in a
 * fixed order and throws, naming the first one absent. The root must be a FrameLayout and is
 * stored twice, as rootView and as badgeFrame. All fields are set once in the constructor and then
 * read directly by callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.WaterMarkBlurFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has all of
 * its view fields filled.
 */
public final class NewCardWaterMarkBigLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Typed as WaterMarkBlurFrameLayout rather than a plain FrameLayout, so the view under its id
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final WaterMarkBlurFrameLayout waterMarkBlurFrame;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout footerLeftLayout;

  @NonNull
  public final LinearLayout footerCenterLayout;

  @NonNull
  public final LinearLayout footerRightLayout;

  @NonNull
  public final TextView footerLeftText;

  @NonNull
  public final TextView footerCenterText;

  @NonNull
  public final LinearLayout metaLayout;

  @NonNull
  public final LinearLayout metaSubLayout;

  @NonNull
  public final TextView metaText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagText;

  /**
   * Likewise typed as SongYaTextView; a plain TextView under this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final SongYaTextView summaryText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  /**
   * Refers to the root FrameLayout itself, so anything done through it acts on the whole card, the
   * same view getRoot returns.
   */
  @NonNull
  public final FrameLayout badgeFrame;

  /**
   * Only bind calls this; it stores the arguments as given without checking them.
   */
  private NewCardWaterMarkBigLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView headerText,
      @NonNull ImageView headerImage, @NonNull FrameLayout contentFrame,
      @NonNull WaterMarkBlurFrameLayout waterMarkBlurFrame, @NonNull LinearLayout bodyLayout,
      @NonNull TextView bodyText, @NonNull ImageView bodyImage, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout footerLeftLayout, @NonNull LinearLayout footerCenterLayout,
      @NonNull LinearLayout footerRightLayout, @NonNull TextView footerLeftText,
      @NonNull TextView footerCenterText, @NonNull LinearLayout metaLayout,
      @NonNull LinearLayout metaSubLayout, @NonNull TextView metaText,
      @NonNull LinearLayout tagLayout, @NonNull TextView tagText,
      @NonNull SongYaTextView summaryText, @NonNull TextView authorText,
      @NonNull TextView dateText, @NonNull LinearLayout actionLayout,
      @NonNull TextView actionText, @NonNull TextView commentText,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareText,
      @NonNull FrameLayout badgeFrame) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.headerImage = headerImage;
    this.contentFrame = contentFrame;
    this.waterMarkBlurFrame = waterMarkBlurFrame;
    this.bodyLayout = bodyLayout;
    this.bodyText = bodyText;
    this.bodyImage = bodyImage;
    this.footerLayout = footerLayout;
    this.footerLeftLayout = footerLeftLayout;
    this.footerCenterLayout = footerCenterLayout;
    this.footerRightLayout = footerRightLayout;
    this.footerLeftText = footerLeftText;
    this.footerCenterText = footerCenterText;
    this.metaLayout = metaLayout;
    this.metaSubLayout = metaSubLayout;
    this.metaText = metaText;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.summaryText = summaryText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.commentText = commentText;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.badgeFrame = badgeFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the inflated root, which is the same object as badgeFrame.
    return rootView;
  }

  @NonNull
  public static NewCardWaterMarkBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element of the resource are not applied until
    // the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCardWaterMarkBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is done by hand below
    // so that the view handed to bind is the card root, not the parent.
    View root = inflater.inflate(R.layout.Di, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCardWaterMarkBigLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails and breaks out it still holds the id of
    // the missing view.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; reaching the
    // return inside it means every lookup succeeded.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent
      // only the earliest, here the header, is reported.
      id = R.id.C2;
      // The generic lookup infers its return type from the variable, so a view of a different
      // class under the id throws ClassCastException instead of the missing-view error.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.D2;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.t3;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.j6;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.y8;
      WaterMarkBlurFrameLayout waterMarkBlurFrame = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkBlurFrame == null) {
        break missingId;
      }

      id = R.id.kf;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.lf;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.nh;
      ImageView bodyImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyImage == null) {
        break missingId;
      }

      // The footer container and its left, center and right parts follow; each is a separate
      // required id, so a layout that drops any one of them fails bind entirely.
      id = R.id.Ur;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.as;
      LinearLayout footerLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLeftLayout == null) {
        break missingId;
      }

      id = R.id.ys;
      LinearLayout footerCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerCenterLayout == null) {
        break missingId;
      }

      id = R.id.az;
      LinearLayout footerRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerRightLayout == null) {
        break missingId;
      }

      id = R.id.bz;
      TextView footerLeftText = ViewBindings.findChildViewById(rootView, id);
      if (footerLeftText == null) {
        break missingId;
      }

      id = R.id.pC;
      TextView footerCenterText = ViewBindings.findChildViewById(rootView, id);
      if (footerCenterText == null) {
        break missingId;
      }

      // From here the meta, tag, summary, author and date views are resolved; all are required and
      // none is optional.
      id = R.id.KC;
      LinearLayout metaLayout = ViewBindings.findChildViewById(rootView, id);
      if (metaLayout == null) {
        break missingId;
      }

      id = R.id.PH;
      LinearLayout metaSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (metaSubLayout == null) {
        break missingId;
      }

      id = R.id.VH;
      TextView metaText = ViewBindings.findChildViewById(rootView, id);
      if (metaText == null) {
        break missingId;
      }

      id = R.id.MJ;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.hK;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.sO;
      SongYaTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.aP;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.sQ;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Action, comment and share views are the last lookups; a missing one is reported only if
      // every earlier id was found.
      id = R.id.aV;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.qV;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.rV;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.uV;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.vV;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused. The cast throws ClassCastException if the
      // layout root is not a FrameLayout, and that check comes only after all child lookups.
      FrameLayout badgeFrame = (FrameLayout) rootView;

      // rootView is passed as the first argument and again, through badgeFrame, as the last, so
      // both fields point to one view.
      return new NewCardWaterMarkBigLayoutBinding((FrameLayout) rootView, headerLayout, headerText,
          headerImage, contentFrame, waterMarkBlurFrame, bodyLayout, bodyText, bodyImage,
          footerLayout, footerLeftLayout, footerCenterLayout, footerRightLayout, footerLeftText,
          footerCenterText, metaLayout, metaSubLayout, metaText, tagLayout, tagText, summaryText,
          authorText, dateText, actionLayout, actionText, commentText, shareLayout, shareText,
          badgeFrame);
    }
    // getResourceName turns the numeric id kept in id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
