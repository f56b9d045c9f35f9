/*
 * Holds typed references to the views of one inflated card layout whose root is a
 * ConstraintLayout, so callers reach its child views through final fields instead of repeated id
 * lookups. The inflate overloads build the view tree from the layout resource and hand its root to
 * bind. bind resolves each child by id in a fixed order, stops at the first one it cannot find,
 * and throws a NullPointerException that names that id. bind is the only caller of the private
 * constructor, so every field of an instance is non-null and keeps pointing at the same view for
 * the binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeFrameLayout;
import cn.daltefen.paper.ui.base.praise.video.vertical.PostPraiseShortVideoVerticalView;
import cn.daltefen.paper.video.HomeVideoPlayView;
import cn.daltefen.paper.video.VideoTimeBar;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.widget.text.expand.ExpandFrameLayout;
import cn.daltefen.paper.widget.text.expand.ExpandTextView;
import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

/**
 * Implements ViewBinding, whose only contract is getRoot; callers read the child views straight
 * from the public final fields rather than through getters.
 */
public final class ItemCardShortVideoBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot; it is typed
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LottieAnimationView, so the view under its id must be that class or a subclass, or the
   * assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animatedLike;

  @NonNull
  public final LinearLayout atMate;

  @NonNull
  public final TextView flAnimated;

  @NonNull
  public final ExpandFrameLayout flAtWrap;

  @NonNull
  public final ShapeFrameLayout flAtWrapRoot;

  @NonNull
  public final FrameLayout flBottomWrap;

  @NonNull
  public final FrameLayout flTipSelf;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivVideoSound;

  @NonNull
  public final LinearLayout llTipReply;

  @NonNull
  public final LinearLayout llTipWrap;

  /**
   * Like every other public field it is assigned once in the constructor and is never null
   * afterwards, so callers need no null check before using it.
   */
  @NonNull
  public final HomeVideoPlayView nvContent;

  @NonNull
  public final PostPraiseShortVideoVerticalView praiseView;

  @NonNull
  public final TextView tvAtAbstract;

  @NonNull
  public final VideoTimeBar tvCurrentTime;

  @NonNull
  public final SongYaTextView tvDate;

  @NonNull
  public final ExpandTextView tvDescription;

  @NonNull
  public final TextView tvReplyMe;

  @NonNull
  public final SongYaTextView tvReplySelf;

  @NonNull
  public final TextView tvReplyTotal;

  @NonNull
  public final SongYaTextView tvTipReply;

  @NonNull
  public final ShareDINAlternateBoldTextView tvVideoShare;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View viewTranslucent;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LinearLayout llBottomUser;

  @NonNull
  public final LinearLayout llBottomDesc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivCast;

  @NonNull
  public final ShapeFrameLayout shapeFrameLayout;

  @NonNull
  public final FrameLayout flLock;

  @NonNull
  public final ImageView ivLockCover;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ImageView ivClearScreen;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvAlbumLabel;

  @NonNull
  public final FrameLayout flPlayContainer;

  /**
   * Only bind calls this. Many parameters share a type, such as the TextViews and ImageViews, so a
   * swapped pair of arguments in bind would still compile while binding the wrong views; keep the
   * two orders identical.
   */
  private ItemCardShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animatedLike, @NonNull LinearLayout atMate,
      @NonNull TextView flAnimated, @NonNull ExpandFrameLayout flAtWrap,
      @NonNull ShapeFrameLayout flAtWrapRoot, @NonNull FrameLayout flBottomWrap,
      @NonNull FrameLayout flTipSelf, @NonNull ImageView ivAlbum, @NonNull ImageView ivAt,
      @NonNull ImageView ivCopy, @NonNull ImageView ivFollow, @NonNull ImageView ivVideoSound,
      @NonNull LinearLayout llTipReply, @NonNull LinearLayout llTipWrap,
      @NonNull HomeVideoPlayView nvContent, @NonNull PostPraiseShortVideoVerticalView praiseView,
      @NonNull TextView tvAtAbstract, @NonNull VideoTimeBar tvCurrentTime,
      @NonNull SongYaTextView tvDate, @NonNull ExpandTextView tvDescription,
      @NonNull TextView tvReplyMe, @NonNull SongYaTextView tvReplySelf,
      @NonNull TextView tvReplyTotal, @NonNull SongYaTextView tvTipReply,
      @NonNull ShareDINAlternateBoldTextView tvVideoShare, @NonNull TextView tvVideoTitle,
      @NonNull View viewTranslucent,
      @NonNull TextView comment,
      @NonNull TextView tvMore,
      @NonNull LinearLayout llBottomUser,
      @NonNull LinearLayout llBottomDesc,
      @NonNull ImageView ivBack,
      @NonNull TextView tvSpeed,
      @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivCast,
      @NonNull ShapeFrameLayout shapeFrameLayout,
      @NonNull FrameLayout flLock,
      @NonNull ImageView ivLockCover,
      @NonNull TextView tvDetail,
      @NonNull ImageView ivClearScreen,
      @NonNull TextView tvEpisode,
      @NonNull TextView tvSubTitle,
      @NonNull TextView tvLabel,
      @NonNull TextView tvAlbumLabel,
      @NonNull FrameLayout flPlayContainer) {
    // Plain assignments with no checks, because bind has already rejected any missing view before
    // it calls here.
    this.rootView = rootView;
    this.animatedLike = animatedLike;
    this.atMate = atMate;
    this.flAnimated = flAnimated;
    this.flAtWrap = flAtWrap;
    this.flAtWrapRoot = flAtWrapRoot;
    this.flBottomWrap = flBottomWrap;
    this.flTipSelf = flTipSelf;
    this.ivAlbum = ivAlbum;
    this.ivAt = ivAt;
    this.ivCopy = ivCopy;
    this.ivFollow = ivFollow;
    this.ivVideoSound = ivVideoSound;
    this.llTipReply = llTipReply;
    this.llTipWrap = llTipWrap;
    this.nvContent = nvContent;
    this.praiseView = praiseView;
    this.tvAtAbstract = tvAtAbstract;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvReplyMe = tvReplyMe;
    this.tvReplySelf = tvReplySelf;
    this.tvReplyTotal = tvReplyTotal;
    this.tvTipReply = tvTipReply;
    this.tvVideoShare = tvVideoShare;
    this.tvVideoTitle = tvVideoTitle;
    this.viewTranslucent = viewTranslucent;
    this.comment = comment;
    this.tvMore = tvMore;
    this.llBottomUser = llBottomUser;
    this.llBottomDesc = llBottomDesc;
    this.ivBack = ivBack;
    this.tvSpeed = tvSpeed;
    this.ivFullScreen = ivFullScreen;
    this.ivCast = ivCast;
    this.shapeFrameLayout = shapeFrameLayout;
    this.flLock = flLock;
    this.ivLockCover = ivLockCover;
    this.tvDetail = tvDetail;
    this.ivClearScreen = ivClearScreen;
    this.tvEpisode = tvEpisode;
    this.tvSubTitle = tvSubTitle;
    this.tvLabel = tvLabel;
    this.tvAlbumLabel = tvAlbumLabel;
    this.flPlayContainer = flPlayContainer;
  }

  /**
   * Returns the same root object on every call; the ConstraintLayout return type spares callers a
   * cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then cannot build layout params for the root from a
   * container, and nothing is attached anywhere.
   */
  @NonNull
  public static ItemCardShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ItemCardShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so inflate returns the layout's own root
    // rather than parent. Passing parent still lets the root's layout params be built for that
    // container class.
    View root = inflater.inflate(R.layout.pa, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent.
      parent.addView(root);
    }
    // Binding runs after any attach, so when a view is missing, the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not only one built by inflate. rootView must be a
   * ConstraintLayout; otherwise the cast in the return statement throws ClassCastException, and it
   * does so only after every lookup has passed.
   */
  @NonNull
  public static ItemCardShortVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can still read the id of
    // the lookup that failed.
    int id;
    // A failed lookup breaks out of this block to the throw below. An instance is returned only
    // when all 45 lookups succeed.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view carries the id.
      id = R.id.j0;
      // The generic result is cast to the declared type on assignment. A view of an unrelated
      // class under this id therefore throws ClassCastException instead of taking the missing-id
      // path.
      LottieAnimationView animatedLike = ViewBindings.findChildViewById(rootView, id);
      if (animatedLike == null) {
        // Leaves the block with id still holding the id just looked up. All later lookups are
        // skipped, so only one missing view is reported even when several are absent.
        break missingId;
      }

      id = R.id.f6;
      LinearLayout atMate = ViewBindings.findChildViewById(rootView, id);
      if (atMate == null) {
        break missingId;
      }

      id = R.id.n7;
      TextView flAnimated = ViewBindings.findChildViewById(rootView, id);
      if (flAnimated == null) {
        break missingId;
      }

      id = R.id.Pb;
      ExpandFrameLayout flAtWrap = ViewBindings.findChildViewById(rootView, id);
      if (flAtWrap == null) {
        break missingId;
      }

      id = R.id.bd;
      ShapeFrameLayout flAtWrapRoot = ViewBindings.findChildViewById(rootView, id);
      if (flAtWrapRoot == null) {
        break missingId;
      }

      id = R.id.fd;
      FrameLayout flBottomWrap = ViewBindings.findChildViewById(rootView, id);
      if (flBottomWrap == null) {
        break missingId;
      }

      id = R.id.jd;
      FrameLayout flTipSelf = ViewBindings.findChildViewById(rootView, id);
      if (flTipSelf == null) {
        break missingId;
      }

      id = R.id.Tl;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.um;
      ImageView ivAt = ViewBindings.findChildViewById(rootView, id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.Om;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.an;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.Qn;
      ImageView ivVideoSound = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSound == null) {
        break missingId;
      }

      id = R.id.Nr;
      LinearLayout llTipReply = ViewBindings.findChildViewById(rootView, id);
      if (llTipReply == null) {
        break missingId;
      }

      id = R.id.Qr;
      LinearLayout llTipWrap = ViewBindings.findChildViewById(rootView, id);
      if (llTipWrap == null) {
        break missingId;
      }

      id = R.id.gz;
      // HomeVideoPlayView is a required child like the rest; a layout variant without it cannot be
      // bound by this class at all.
      HomeVideoPlayView nvContent = ViewBindings.findChildViewById(rootView, id);
      if (nvContent == null) {
        break missingId;
      }

      id = R.id.wz;
      PostPraiseShortVideoVerticalView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.mF;
      TextView tvAtAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAtAbstract == null) {
        break missingId;
      }

      id = R.id.EK;
      VideoTimeBar tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.hO;
      SongYaTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.WO;
      ExpandTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.fP;
      TextView tvReplyMe = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMe == null) {
        break missingId;
      }

      id = R.id.PP;
      SongYaTextView tvReplySelf = ViewBindings.findChildViewById(rootView, id);
      if (tvReplySelf == null) {
        break missingId;
      }

      id = R.id.XP;
      TextView tvReplyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTotal == null) {
        break missingId;
      }

      id = R.id.aQ;
      SongYaTextView tvTipReply = ViewBindings.findChildViewById(rootView, id);
      if (tvTipReply == null) {
        break missingId;
      }

      id = R.id.rQ;
      ShareDINAlternateBoldTextView tvVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoShare == null) {
        break missingId;
      }

      id = R.id.KQ;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.FU;
      // Declared as plain View, so any view class under this id passes; this step can fail only
      // when the id is absent.
      View viewTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (viewTranslucent == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern. Their order decides only which id the
      // exception names; for example, if both tvMore and ivBack are absent, tvMore's id is
      // reported.
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.llBottomUser;
      LinearLayout llBottomUser = ViewBindings.findChildViewById(rootView, id);
      if (llBottomUser == null) {
        break missingId;
      }

      id = R.id.llBottomDesc;
      LinearLayout llBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDesc == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivCast;
      ImageView ivCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCast == null) {
        break missingId;
      }

      // flAtWrapRoot has the same class, but each is resolved by its own id, so the two fields
      // always refer to distinct lookups.
      id = R.id.shapeFrameLayout;
      ShapeFrameLayout shapeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.flLock;
      FrameLayout flLock = ViewBindings.findChildViewById(rootView, id);
      if (flLock == null) {
        break missingId;
      }

      id = R.id.ivLockCover;
      ImageView ivLockCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLockCover == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.ivClearScreen;
      ImageView ivClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivClearScreen == null) {
        break missingId;
      }

      id = R.id.tvEpisode;
      TextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvAlbumLabel;
      TextView tvAlbumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumLabel == null) {
        break missingId;
      }

      // The final lookup. Getting past its check means all 45 fields hold non-null views.
      id = R.id.flPlayContainer;
      FrameLayout flPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. The root cast here is the
      // last point that can throw before an instance exists.
      return new ItemCardShortVideoBinding((ConstraintLayout) rootView, animatedLike, atMate,
          flAnimated, flAtWrap, flAtWrapRoot, flBottomWrap, flTipSelf, ivAlbum, ivAt, ivCopy,
          ivFollow, ivVideoSound, llTipReply, llTipWrap, nvContent, praiseView, tvAtAbstract,
          tvCurrentTime, tvDate, tvDescription, tvReplyMe, tvReplySelf, tvReplyTotal, tvTipReply,
          tvVideoShare, tvVideoTitle, viewTranslucent, comment, tvMore, llBottomUser, llBottomDesc, ivBack, tvSpeed, ivFullScreen, ivCast, shapeFrameLayout, flLock, ivLockCover, tvDetail, ivClearScreen, tvEpisode, tvSubTitle, tvLabel, tvAlbumLabel, flPlayContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the id
    // is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise made by bind and by both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
