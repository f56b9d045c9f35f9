/*
 * Gives typed fields for every required view of a large layout rooted at a PaperConstraintLayout,
 * among them video views, image views, text views, two recycler views, progress and speed views,
 * and a nested layout wrapped in its own ItemOrderVerticalBinding. inflate creates the tree and
 * passes it to bind, which resolves each child by id in a fixed order, stops at the first that is
 * absent and throws a NullPointerException naming that resource. On success a single constructor
 * call stores all views, and afterwards the binding only hands out the references it holds without
 * looking anything up again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeLinearLayout;
import cn.bratetia.android.widget.shape.view.ShapeImageView;
import cn.bratetia.android.widget.shape.view.ShapeTextView;
import cn.bratetia.android.widget.shape.view.ShapeView;
import cn.daltefen.paper.custom.view.progress.SeekProgressBar;
import cn.daltefen.paper.custom.view.widget.MarqueeView;
import cn.daltefen.paper.lib.video.PaperVideoViewLiveVertical;
import cn.daltefen.paper.ui.base.praise.anim.LivePraiseAnimLayout;
import cn.daltefen.paper.ui.base.praise.video.PostPraiseLiveView;
import cn.daltefen.paper.ui.post.live.LiveContentFrameLayout;
import cn.daltefen.paper.ui.post.live.LiveMessageRecyclerView;
import cn.daltefen.paper.widget.BottomVideoSpeedView;
import cn.daltefen.paper.widget.PaperConstraintLayout;
import cn.daltefen.paper.widget.SpeedTouchLayout;
import cn.daltefen.paper.widget.text.AlternateBoldTextView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

public final class FragmentLiveContentBinding implements ViewBinding {
  @NonNull
  private final PaperConstraintLayout rootView;

  @NonNull
  public final ShapeImageView avatarImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SpeedTouchLayout speedTouchLayout;

  @NonNull
  public final PaperVideoViewLiveVertical verticalVideo;

  @NonNull
  public final PPVideoView videoView;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final ShapeTextView tagText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageComment;

  @NonNull
  public final ImageView imageFollow;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageMute;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final SongYaTextView subtitleText;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final SongYaTextView timeText;

  @NonNull
  public final View spacerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AlternateBoldTextView boldText;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Not a view but a nested binding built from the child found under its id, so views inside that
   * child are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final ItemOrderVerticalBinding orderBinding;

  @NonNull
  public final LiveMessageRecyclerView recyclerView;

  @NonNull
  public final RecyclerView posterList;

  @NonNull
  public final SeekProgressBar progressBar;

  @NonNull
  public final BottomVideoSpeedView speedView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout bottomBar2;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LiveContentFrameLayout liveContentLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout overLayout;

  @NonNull
  public final FrameLayout overlayLayout;

  /**
   * Not found by a lookup: it is the root itself, cast in bind, and is identical to what getRoot
   * returns.
   */
  @NonNull
  public final PaperConstraintLayout rootLayout;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LivePraiseAnimLayout praiseAnimLayout;

  @NonNull
  public final PostPraiseLiveView praiseView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Copies references without any checks, so the non-null guarantee on every field depends on bind
   * having found each view before calling it.
   */
  private FragmentLiveContentBinding(@NonNull PaperConstraintLayout rootView,
      @NonNull ShapeImageView avatarImage, @NonNull LottieAnimationView lottieView,
      @NonNull SpeedTouchLayout speedTouchLayout, @NonNull PaperVideoViewLiveVertical verticalVideo,
      @NonNull PPVideoView videoView, @NonNull ShapeLinearLayout shapeLayout,
      @NonNull ShapeView shapeView, @NonNull ShapeTextView tagText, @NonNull ImageView closeIcon,
      @NonNull View maskView, @NonNull ImageView imageClose, @NonNull ImageView imageComment,
      @NonNull ImageView imageFollow, @NonNull ImageView imageGift, @NonNull ImageView imageLike,
      @NonNull ImageView imageMore, @NonNull ImageView imageMute, @NonNull ImageView imagePlay,
      @NonNull ImageView imageShare, @NonNull SongYaTextView subtitleText,
      @NonNull LinearLayout giftLayout,
      @NonNull SongYaTextView timeText,
      @NonNull View spacerView, @NonNull View dividerView, @NonNull MarqueeView marqueeView,
      @NonNull TextView countText, @NonNull AlternateBoldTextView boldText,
      @NonNull FrameLayout frameLayout, @NonNull ItemOrderVerticalBinding orderBinding,
      @NonNull LiveMessageRecyclerView recyclerView,
      @NonNull RecyclerView posterList, @NonNull SeekProgressBar progressBar,
      @NonNull BottomVideoSpeedView speedView, @NonNull ConstraintLayout bottomBar,
      @NonNull ConstraintLayout bottomBar2, @NonNull LinearLayout inputLayout,
      @NonNull LiveContentFrameLayout liveContentLayout, @NonNull LinearLayout messageLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull LinearLayout overLayout,
      @NonNull FrameLayout overlayLayout, @NonNull PaperConstraintLayout rootLayout,
      @NonNull SongYaTextView titleText, @NonNull TextView nameText,
      @NonNull LivePraiseAnimLayout praiseAnimLayout, @NonNull PostPraiseLiveView praiseView,
      @NonNull ConstraintLayout headerLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.lottieView = lottieView;
    this.speedTouchLayout = speedTouchLayout;
    this.verticalVideo = verticalVideo;
    this.videoView = videoView;
    this.shapeLayout = shapeLayout;
    this.shapeView = shapeView;
    this.tagText = tagText;
    this.closeIcon = closeIcon;
    this.maskView = maskView;
    this.imageClose = imageClose;
    this.imageComment = imageComment;
    this.imageFollow = imageFollow;
    this.imageGift = imageGift;
    this.imageLike = imageLike;
    this.imageMore = imageMore;
    this.imageMute = imageMute;
    this.imagePlay = imagePlay;
    this.imageShare = imageShare;
    this.subtitleText = subtitleText;
    this.giftLayout = giftLayout;
    this.timeText = timeText;
    this.spacerView = spacerView;
    this.dividerView = dividerView;
    this.marqueeView = marqueeView;
    this.countText = countText;
    this.boldText = boldText;
    this.frameLayout = frameLayout;
    this.orderBinding = orderBinding;
    this.recyclerView = recyclerView;
    this.posterList = posterList;
    this.progressBar = progressBar;
    this.speedView = speedView;
    this.bottomBar = bottomBar;
    this.bottomBar2 = bottomBar2;
    this.inputLayout = inputLayout;
    this.liveContentLayout = liveContentLayout;
    this.messageLayout = messageLayout;
    this.containerLayout = containerLayout;
    this.overLayout = overLayout;
    this.overlayLayout = overlayLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.nameText = nameText;
    this.praiseAnimLayout = praiseAnimLayout;
    this.praiseView = praiseView;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public PaperConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout parameters taken from a container and
    // stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only supplies layout parameters; addView below
    // does the attaching, so a true attachToParent requires a non-null parent, and bind runs on
    // the root in either case.
    View root = inflater.inflate(R.layout.d4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views under rootView, and its result is assigned to a local of the
   * expected type, so a view that has the id but is of another class fails with ClassCastException
   * rather than with the missing-view exception.
   */
  @NonNull
  public static FragmentLiveContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names: if both the lottie view
      // and the PPVideoView were missing, id would still hold R.id.j0 when the block is left,
      // because the first failing check breaks out before any later id is assigned.
      id = R.id.j0;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.Z2;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.Q2;
      BottomVideoSpeedView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      // The root is cast between the third and fourth lookups, so a root of another type throws
      // ClassCastException here after three children were found and before any later id is
      // checked.
      PaperConstraintLayout rootLayout = (PaperConstraintLayout) rootView;

      id = R.id.z6;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // bottomBar, bottomBar2, containerLayout and headerLayout are all ConstraintLayout, so the
      // type check cannot catch a wrong id among them; only the id keeps these four apart.
      id = R.id.B6;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.N8;
      ConstraintLayout bottomBar2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar2 == null) {
        break missingId;
      }

      id = R.id.Q8;
      PPVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.Xc;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ik;
      // Typed as a plain View because only the nested binding built from it is stored, not the
      // view itself.
      View orderBinding = ViewBindings.findChildViewById(rootView, id);
      if (orderBinding == null) {
        break missingId;
      }
      // Runs only after the null check above, so ItemOrderVerticalBinding.bind never receives null
      // from here; the child acts as that binding's root, and the binding object is what goes into
      // orderBinding.
      ItemOrderVerticalBinding binding_orderBinding = ItemOrderVerticalBinding.bind(orderBinding);

      id = R.id.Hl;
      // The image views from here through imageMute are all ImageView, so a swapped id still
      // passes the type check and silently binds the wrong view.
      ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.Vl;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.Wl;
      ImageView imageComment = ViewBindings.findChildViewById(rootView, id);
      if (imageComment == null) {
        break missingId;
      }

      id = R.id.um;
      ImageView imageGift = ViewBindings.findChildViewById(rootView, id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.Sm;
      ImageView imageFollow = ViewBindings.findChildViewById(rootView, id);
      if (imageFollow == null) {
        break missingId;
      }

      id = R.id.Wm;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.bn;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.Cn;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.Pn;
      ImageView imageMute = ViewBindings.findChildViewById(rootView, id);
      if (imageMute == null) {
        break missingId;
      }

      id = R.id.xp;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.vr;
      LivePraiseAnimLayout praiseAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseAnimLayout == null) {
        break missingId;
      }

      id = R.id.yr;
      LiveContentFrameLayout liveContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveContentLayout == null) {
        break missingId;
      }

      // Found well after its field is declared first: field declaration order, constructor
      // parameter order and lookup order all differ, so any added or removed view has to be
      // matched by name in each place.
      id = R.id.zr;
      ShapeImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Lr;
      LinearLayout overLayout = ViewBindings.findChildViewById(rootView, id);
      if (overLayout == null) {
        break missingId;
      }

      id = R.id.Ms;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.Os;
      ShapeLinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.Vs;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.Ws;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.Su;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.wz;
      PostPraiseLiveView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      // The two list lookups check different types: recyclerView must be a
      // LiveMessageRecyclerView, while posterList only has to be some RecyclerView.
      id = R.id.pE;
      LiveMessageRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.qE;
      RecyclerView posterList = ViewBindings.findChildViewById(rootView, id);
      if (posterList == null) {
        break missingId;
      }

      id = R.id.UE;
      SeekProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rH;
      SpeedTouchLayout speedTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedTouchLayout == null) {
        break missingId;
      }

      id = R.id.HM;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      // titleText, subtitleText and timeText are all SongYaTextView and, like the image views, are
      // told apart only by their ids.
      id = R.id.OO;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ZP;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.qQ;
      ShapeTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.MQ;
      AlternateBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.kR;
      SongYaTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.nR;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.yR;
      SongYaTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.XT;
      // These three are typed only as View, so the assignment checks nothing and any view carrying
      // the id is accepted; only the id distinguishes divider, spacer and mask.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.YT;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.ZT;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.dV;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.sV;
      // This is the last check, so reaching the return below means every lookup succeeded and no
      // constructor argument can be null.
      PaperVideoViewLiveVertical verticalVideo = ViewBindings.findChildViewById(rootView, id);
      if (verticalVideo == null) {
        break missingId;
      }

      // Arguments are positional and many share a type (ten ImageView, four LinearLayout, four
      // ConstraintLayout, three View, three SongYaTextView, two FrameLayout, two TextView).
      // Swapping two of the same type still compiles but puts the wrong view in a field, so this
      // order must follow the constructor's parameter list, with the cast root given twice.
      return new FragmentLiveContentBinding((PaperConstraintLayout) rootView, avatarImage,
          lottieView, speedTouchLayout, verticalVideo, videoView, shapeLayout, shapeView, tagText,
          closeIcon, maskView, imageClose, imageComment, imageFollow, imageGift, imageLike, imageMore, imageMute,
          imagePlay, imageShare, subtitleText, giftLayout, timeText, spacerView, dividerView, marqueeView,
          countText, boldText, frameLayout, binding_orderBinding, recyclerView, posterList, progressBar,
          speedView, bottomBar, bottomBar2, inputLayout, liveContentLayout, messageLayout,
          containerLayout, overLayout, overlayLayout, rootLayout, titleText, nameText,
          praiseAnimLayout, praiseView, headerLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names a
    // layout entry rather than a bare integer; id holds the value set just before the failing
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
