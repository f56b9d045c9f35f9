/*
 * Binds the largest layout here: a LinearLayout-rooted tree whose 35 children are resolved by id
 * into typed public fields, among them image and text views, nested linear and relative layouts, a
 * RecyclerView, a TopicMultiUserView and five plain View dividers. inflate builds the tree and
 * forwards its root to bind. bind walks the ids in a fixed sequence, stops at the first one not
 * found and reports it, and otherwise passes every view to the private constructor. The root is
 * exposed twice, through getRoot and the bottomLayout field, and an instance never changes after
 * construction because every field is final.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.topic.TopicMultiUserView;

import com.calnolor.paper.R;

public final class TopicNormDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final RelativeLayout rightLayoutOne;

  @NonNull
  public final RelativeLayout rightLayoutTwo;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Declared with its concrete custom type, so the generic lookup in bind casts to it, and a view
   * of another class under that id fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final TopicMultiUserView multiUserView;

  /**
   * Only found and stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, like the four numbered dividers, so any widget under that id is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout sideLayout;

  @NonNull
  public final TextView sideText;

  @NonNull
  public final ImageView sideIcon;

  @NonNull
  public final TextView sideTitle;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  /**
   * Parameter order, not lookup order, decides which field receives which view. Since many
   * parameters share a type, swapping two same-typed arguments in bind would still compile yet
   * wire the wrong views.
   */
  private TopicNormDetailHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout followLayout, @NonNull TextView nameText,
      @NonNull LinearLayout infoLayout, @NonNull TextView timeText, @NonNull ImageView statusIcon,
      @NonNull TextView descText, @NonNull TextView countText, @NonNull TextView tagText,
      @NonNull LinearLayout tagLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull LinearLayout itemLayout, @NonNull ImageView itemIcon,
      @NonNull RelativeLayout rightLayoutOne, @NonNull RelativeLayout rightLayoutTwo,
      @NonNull TextView rightText, @NonNull LinearLayout leftLayout, @NonNull TextView leftText,
      @NonNull ImageView leftIcon, @NonNull TopicMultiUserView multiUserView,
      @NonNull RecyclerView recyclerView, @NonNull View divider, @NonNull TextView titleText,
      @NonNull RelativeLayout sideLayout, @NonNull TextView sideText, @NonNull ImageView sideIcon,
      @NonNull TextView sideTitle, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull View dividerThree, @NonNull View dividerFour) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.followLayout = followLayout;
    this.nameText = nameText;
    this.infoLayout = infoLayout;
    this.timeText = timeText;
    this.statusIcon = statusIcon;
    this.descText = descText;
    this.countText = countText;
    this.tagText = tagText;
    this.tagLayout = tagLayout;
    this.bottomLayout = bottomLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.itemLayout = itemLayout;
    this.itemIcon = itemIcon;
    this.rightLayoutOne = rightLayoutOne;
    this.rightLayoutTwo = rightLayoutTwo;
    this.rightText = rightText;
    this.leftLayout = leftLayout;
    this.leftText = leftText;
    this.leftIcon = leftIcon;
    this.multiUserView = multiUserView;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.titleText = titleText;
    this.sideLayout = sideLayout;
    this.sideText = sideText;
    this.sideIcon = sideIcon;
    this.sideTitle = sideTitle;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicNormDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent-generated layout
    // params; callers must attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicNormDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects instead
    // of parent. parent, if given, only lends layout params until addView attaches the root, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.Sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as long as rootView is a LinearLayout holding every
   * required id. Nothing is cached, so each call repeats all 35 lookups and returns a new
   * instance.
   */
  @NonNull
  public static TopicNormDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in the order below, and the first null breaks out with id left on the failing
    // id. For example, if everything through R.id.pw is found but the RecyclerView is absent, id
    // is R.id.tw, the error names it, and no later lookup runs.
    missingId: {
      id = R.id.t1;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Id constants are shared across the app, and R.id.u1 also names views in other layouts. The
      // search covers only the tree under rootView, so only this layout's view is returned.
      id = R.id.u1;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.v1;
      RelativeLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.w1;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.x1;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.y1;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.z1;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.Wb;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.Yb;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.Tf;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // Taken by casting the root rather than by id, between the tag lookups; a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining ids are checked.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      id = R.id.Vf;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.Wf;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.Xf;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.ag;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.cg;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.Vv;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.Wv;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.Xv;
      RelativeLayout rightLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutOne == null) {
        break missingId;
      }

      id = R.id.Yv;
      RelativeLayout rightLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutTwo == null) {
        break missingId;
      }

      id = R.id.Zv;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.aw;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.bw;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.cw;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.pw;
      TopicMultiUserView multiUserView = ViewBindings.findChildViewById(rootView, id);
      if (multiUserView == null) {
        break missingId;
      }

      id = R.id.tw;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // First of five View-typed lookups. A null still aborts binding, so each divider id must
      // exist in the layout even though its type is never checked.
      id = R.id.bF;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.kN;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.lN;
      RelativeLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = R.id.mN;
      TextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      id = R.id.pN;
      ImageView sideIcon = ViewBindings.findChildViewById(rootView, id);
      if (sideIcon == null) {
        break missingId;
      }

      id = R.id.kT;
      TextView sideTitle = ViewBindings.findChildViewById(rootView, id);
      if (sideTitle == null) {
        break missingId;
      }

      // The four numbered dividers are required in turn, and the first absent one is reported; for
      // example, R.id.zV is named if the first two exist and the third does not.
      id = R.id.xV;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.yV;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.zV;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.AV;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      // Reached only after all 35 lookups returned non-null, so every field of the new instance is
      // set. The cast repeats the earlier one for bottomLayout and cannot fail once that one
      // passed.
      return new TopicNormDetailHeaderViewBinding((LinearLayout) rootView, headerLayout, avatarImage,
          followLayout, nameText, infoLayout, timeText, statusIcon, descText, countText, tagText,
          tagLayout, bottomLayout, iconOne, iconTwo, textOne, textTwo, itemLayout, itemIcon,
          rightLayoutOne, rightLayoutTwo, rightText, leftLayout, leftText, leftIcon, multiUserView,
          recyclerView, divider, titleText, sideLayout, sideText, sideIcon, sideTitle, dividerOne,
          dividerTwo, dividerThree, dividerFour);
    }
    // getResourceName maps the numeric id back to its resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
