/*
 * Exposes the tree inflated from R.layout.Hm, a LinearLayout root also exposed as llOptions, with
 * typed references to six children looked up by the ids qX, rX, tX, uX, vX and wX in that order.
 * The inflate overloads hand the inflated root to bind, which builds the object only when every
 * lookup succeeds and otherwise throws naming the first absent id.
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

import cn.daltefen.paper.ui.base.praise.video.portrait.PostPraiseVideoPortraitView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class VideoViewPortraitOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind stores the root here, so llOptions and getRoot are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final SongYaTextView mtvCommentText;

  @NonNull
  public final ImageView mivLikeIcon;

  @NonNull
  public final ImageView mivShareIcon;

  @NonNull
  public final PostPraiseVideoPortraitView mtvDaLike;

  @NonNull
  public final TextView mtvPraiseCount;

  @NonNull
  public final TextView mtvShareCount;

  /**
   * Parameter order matches bind's lookup order; mtvPraiseCount and mtvShareCount are both
   * TextView, so exchanging them compiles and binds each count to the other's view.
   */
  private VideoViewPortraitOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mivLikeIcon, @NonNull TextView mtvPraiseCount,
      @NonNull LinearLayout llOptions, @NonNull PostPraiseVideoPortraitView mtvDaLike,
      @NonNull TextView mtvShareCount, @NonNull ImageView mivShareIcon,
      @NonNull SongYaTextView mtvCommentText) {
    this.rootView = rootView;
    this.mivLikeIcon = mivLikeIcon;
    this.mtvPraiseCount = mtvPraiseCount;
    this.llOptions = llOptions;
    this.mtvDaLike = mtvDaLike;
    this.mtvShareCount = mtvShareCount;
    this.mivShareIcon = mivShareIcon;
    this.mtvCommentText = mtvCommentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewPortraitOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewPortraitOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the root bind expects; when
    // attachToParent is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.Hm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewPortraitOptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so that a missing view can be reported.
    int id;
    missingId: {
      id = R.id.qX;
      ImageView mivLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mivLikeIcon == null) {
        break missingId;
      }

      id = R.id.rX;
      TextView mtvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (mtvPraiseCount == null) {
        break missingId;
      }

      // This cast assigns no id, so a root that is not a LinearLayout throws ClassCastException
      // here instead of the missing-view NullPointerException, after the R.id.qX and R.id.rX
      // lookups have already run.
      LinearLayout llOptions = (LinearLayout) rootView;

      id = R.id.tX;
      // The generic lookup casts to PostPraiseVideoPortraitView at this assignment, so a different
      // view class under R.id.tX fails with ClassCastException, not with the missing-view message.
      PostPraiseVideoPortraitView mtvDaLike = ViewBindings.findChildViewById(rootView, id);
      if (mtvDaLike == null) {
        break missingId;
      }

      id = R.id.uX;
      TextView mtvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (mtvShareCount == null) {
        break missingId;
      }

      id = R.id.vX;
      ImageView mivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (mivShareIcon == null) {
        break missingId;
      }

      id = R.id.wX;
      SongYaTextView mtvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (mtvCommentText == null) {
        break missingId;
      }

      return new VideoViewPortraitOptionsBinding((LinearLayout) rootView, mivLikeIcon,
          mtvPraiseCount, llOptions, mtvDaLike, mtvShareCount, mivShareIcon, mtvCommentText);
    }
    // id holds the failed lookup, for example R.id.uX when the three lookups before it succeeded;
    // getResourceName converts it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
