/*
 * Inflates R.layout.f9 and binds seventeen required descendants of its ConstraintLayout root, with
 * the root also exposed as bodyLayout. inflate creates the tree without attaching it, calls
 * addView only when attachToParent is true, then hands the root to bind. bind walks the ids in a
 * fixed order inside a labeled block; the first absent id breaks out, and its resource name goes
 * into a NullPointerException. Only when every lookup succeeds are the eighteen views plus the
 * root passed positionally to the private constructor.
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

import cn.daltefen.paper.ui.base.praise.comment.PostPraiseCommentView;
import cn.daltefen.paper.widget.SkinLineView;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.calnolor.paper.R;

public final class ItemCard4FromFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView avatarImage;

  /**
   * The same object as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView praiseCountText;

  @NonNull
  public final PostPraiseCommentView praiseCommentView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final NormalCardTitleScaleTextView titleScaleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final SkinLineView dividerLine;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView thumbnailImage;

  private ItemCard4FromFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ImageView avatarImage,
      @NonNull ConstraintLayout bodyLayout, @NonNull TextView commentCountText,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout headerLayout,
      @NonNull ImageView moreIcon, @NonNull TextView nameText,
      @NonNull TextView praiseCountText, @NonNull PostPraiseCommentView praiseCommentView,
      @NonNull ImageView shareIcon, @NonNull LinearLayout shareLayout,
      @NonNull TextView summaryText, @NonNull NormalCardTitleScaleTextView titleScaleText,
      @NonNull TextView dateText, @NonNull SkinLineView dividerLine, @NonNull TextView timeText,
      @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.avatarImage = avatarImage;
    this.bodyLayout = bodyLayout;
    this.commentCountText = commentCountText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.moreIcon = moreIcon;
    this.nameText = nameText;
    this.praiseCountText = praiseCountText;
    this.praiseCommentView = praiseCommentView;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.summaryText = summaryText;
    this.titleScaleText = titleScaleText;
    this.dateText = dateText;
    this.dividerLine = dividerLine;
    this.timeText = timeText;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard4FromFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard4FromFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; the false flag keeps the
    // root detached until the explicit addView.
    View root = inflater.inflate(R.layout.f9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard4FromFollowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the lookup that failed. For
    // example, if everything up to R.id.wz is found and R.id.dC is absent, the break at the
    // comment-count check leaves id equal to R.id.dC and the message names it.
    missingId: {
      id = R.id.Y2;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The cast happens after the header lookup, so a missing R.id.Y2 is reported before a wrong
      // root class would cause a ClassCastException.
      ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

      id = R.id.n7;
      NormalCardTitleScaleTextView titleScaleText = ViewBindings.findChildViewById(rootView, id);
      if (titleScaleText == null) {
        break missingId;
      }

      id = R.id.Qa;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.Uf;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.uo;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.vo;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.Fq;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.Gq;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.Vq;
      SkinLineView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.dy;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.wz;
      PostPraiseCommentView praiseCommentView = ViewBindings.findChildViewById(rootView, id);
      if (praiseCommentView == null) {
        break missingId;
      }

      id = R.id.dC;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.DK;
      TextView praiseCountText = ViewBindings.findChildViewById(rootView, id);
      if (praiseCountText == null) {
        break missingId;
      }

      // R.id.MS, R.id.US, R.id.VS and R.id.zT are also bound in ItemCard42ChildBinding under other
      // field names. The search is limited to this rootView's descendants, so each layout resolves
      // its own views.
      id = R.id.MS;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.VS;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Arguments are matched by position, and several neighbours share a type, such as the many
      // TextView and ImageView arguments. Swapping two of them would still compile but would put
      // views into the wrong fields, so this order must follow the constructor's parameter list.
      return new ItemCard4FromFollowBinding((ConstraintLayout) rootView, actionLayout, avatarImage,
          bodyLayout, commentCountText, footerLayout, headerLayout, moreIcon, nameText,
          praiseCountText, praiseCommentView, shareIcon, shareLayout, summaryText, titleScaleText,
          dateText, dividerLine, timeText, thumbnailImage);
    }
    // Runs only after a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
