/*
 * Gives typed access to the view tree of R.layout.wg. inflate builds the tree and passes its root
 * to bind, which resolves nineteen descendants in a fixed sequence. bind calls the private
 * constructor only once every lookup has succeeded. Its lookup order differs from the
 * constructor's parameter order, so the two are matched by name, and a view added to the layout
 * has to be added in both places.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicQuestionView;

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binds the nineteen child views of R.layout.wg plus its LinearLayout root. Each is looked up once
 * in bind and the fields never change afterwards.
 */
public final class ItemWenbaTopicUserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final ImageView commentIcon;

  /**
   * Typed as plain View, so whatever view type carries R.id.fb satisfies this binding without a
   * cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ImageView likeIcon;

  /**
   * Holds a FancyButton, so a view under R.id.sN that is not one fails its assignment in bind.
   */
  @NonNull
  public final FancyButton followTextView;

  @NonNull
  public final PraiseTopicQuestionView praiseQuestionView;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView userAvatarImageView;

  @NonNull
  public final TextView userDescText;

  @NonNull
  public final TextView userNameText;

  /**
   * Does no checks of its own. bind is the only caller of this private constructor and has already
   * found every argument non-null.
   */
  private ItemWenbaTopicUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout,
      @NonNull TextView commentCountText, @NonNull ImageView commentIcon,
      @NonNull View dividerView, @NonNull LinearLayout headerLayout,
      @NonNull TextView likeCountText, @NonNull ImageView likeIcon,
      @NonNull FancyButton followTextView, @NonNull PraiseTopicQuestionView praiseQuestionView,
      @NonNull TextView replyCountText, @NonNull TextView shareCountText,
      @NonNull ImageView shareIcon, @NonNull TextView tagText, @NonNull ImageView tagIcon,
      @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull ImageView userAvatarImageView, @NonNull TextView userDescText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.commentCountText = commentCountText;
    this.commentIcon = commentIcon;
    this.dividerView = dividerView;
    this.headerLayout = headerLayout;
    this.likeCountText = likeCountText;
    this.likeIcon = likeIcon;
    this.followTextView = followTextView;
    this.praiseQuestionView = praiseQuestionView;
    this.replyCountText = replyCountText;
    this.shareCountText = shareCountText;
    this.shareIcon = shareIcon;
    this.tagText = tagText;
    this.tagIcon = tagIcon;
    this.timeText = timeText;
    this.titleText = titleText;
    this.userAvatarImageView = userAvatarImageView;
    this.userDescText = userDescText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWenbaTopicUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWenbaTopicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below attaches the root once. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.wg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWenbaTopicUserBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // The sequence decides which ID the exception names. If both R.id.y0 and R.id.WB were absent,
    // the block is left at R.id.y0 and R.id.WB is never looked up.
    missingId: {
      id = R.id.y0;
      // Only descendants of rootView are searched, so a view with this ID on the root itself would
      // not be found and would end in the exception below.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fb;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.sl;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.wz;
      PraiseTopicQuestionView praiseQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (praiseQuestionView == null) {
        break missingId;
      }

      id = R.id.WB;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.oD;
      TextView userDescText = ViewBindings.findChildViewById(rootView, id);
      if (userDescText == null) {
        break missingId;
      }

      id = R.id.uD;
      ImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      id = R.id.LK;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.dN;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.hN;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.nN;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.sN;
      // findChildViewById returns its generic type unchecked, so a view of another class under
      // R.id.sN fails here with ClassCastException rather than returning null.
      FancyButton followTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.wN;
      TextView replyCountText = ViewBindings.findChildViewById(rootView, id);
      if (replyCountText == null) {
        break missingId;
      }

      id = R.id.FN;
      TextView shareCountText = ViewBindings.findChildViewById(rootView, id);
      if (shareCountText == null) {
        break missingId;
      }

      id = R.id.JN;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.LS;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.UT;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast then needs a LinearLayout root,
      // and any other type throws ClassCastException.
      return new ItemWenbaTopicUserBinding((LinearLayout) rootView, actionLayout,
          commentCountText, commentIcon, dividerView, headerLayout, likeCountText, likeIcon,
          followTextView, praiseQuestionView, replyCountText, shareCountText, shareIcon, tagText,
          tagIcon, timeText, titleText, userAvatarImageView, userDescText, userNameText);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
