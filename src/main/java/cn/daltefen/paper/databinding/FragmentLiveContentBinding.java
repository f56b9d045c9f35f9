/*
 * Holds typed references to the views of the live-content fragment layout, so callers can use them
 * without repeated id lookups. The static bind method is the only way to get an instance. It takes
 * the already inflated root and searches it for each child id in a fixed order. It wraps the
 * included order item in its own binding, then passes everything to the private constructor, which
 * stores the references in final fields. The root must be a PaperConstraintLayout, and it is
 * exposed through both getRoot and the container field.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import cn.daltefen.paper.widget.PaperConstraintLayout;
import cn.daltefen.paper.widget.text.AlternateBoldTextView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

/**
 * Every public field is final and assigned once in the constructor, so the references stay fixed
 * for the life of the binding; a freshly inflated layout needs a new bind call.
 */
public final class FragmentLiveContentBinding implements ViewBinding {
  /**
   * Same object as container; kept private and reached through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final PaperConstraintLayout rootView;

  /**
   * Found by id animation_view, the first id bind checks, so an error naming it means no other
   * lookup had run yet.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout bottomContent;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot return one and the
   * same view.
   */
  @NonNull
  public final PaperConstraintLayout container;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTopbar;

  @NonNull
  public final ConstraintLayout contentTop;

  @NonNull
  public final FrameLayout flComment;

  /**
   * A nested binding rather than a view: bind finds the view with id included_paike and hands it
   * to ItemOrderVerticalBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ItemOrderVerticalBinding includedPaike;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMultiCollapse;

  @NonNull
  public final ImageView ivOpenPip;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LivePraiseAnimLayout livePraiseAnimLayout;

  /**
   * 直播主要内容
   */
  @NonNull
  public final LiveContentFrameLayout liveContent;

  @NonNull
  public final ShapeImageView liveCover;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ShapeLinearLayout llTipsView;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final PostPraiseLiveView postPraise;

  @NonNull
  public final LiveMessageRecyclerView rvMessage;

  @NonNull
  public final RecyclerView rvMulti;

  @NonNull
  public final SeekProgressBar seekBar;

  @NonNull
  public final ShapeView topShadow;

  @NonNull
  public final SongYaTextView tvCurrentTime;

  @NonNull
  public final TextView tvMultiName;

  @NonNull
  public final ShapeTextView tvPictureText;

  @NonNull
  public final AlternateBoldTextView tvSpeed;

  @NonNull
  public final SongYaTextView tvTimeLineMessage;

  @NonNull
  public final TextView tvTipsView;

  @NonNull
  public final SongYaTextView tvTotalTime;

  @NonNull
  public final View vBottom0;

  @NonNull
  public final View vBottom1;

  @NonNull
  public final View vBottom2;

  /**
   * Found by id video_view, the last required lookup in bind, so its absence is reported only when
   * every earlier id was found.
   */
  @NonNull
  public final PaperVideoViewLiveVertical videoView;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; the
   * body stores references and does no lookups of its own.
   */
  private FragmentLiveContentBinding(@NonNull PaperConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout bottomContent,
      @NonNull PaperConstraintLayout container, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTopbar, @NonNull ConstraintLayout contentTop,
      @NonNull PPVideoView contentVideo,
      @NonNull FrameLayout flComment, @NonNull ItemOrderVerticalBinding includedPaike,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose, @NonNull ImageView ivCollect,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivMore,
      @NonNull ImageView ivMultiCollapse, @NonNull ImageView ivOpenPip, @NonNull ImageView ivShare,
      @NonNull FrameLayout layoutContentVideo, @NonNull LivePraiseAnimLayout livePraiseAnimLayout,
      @NonNull LiveContentFrameLayout liveContent, @NonNull ShapeImageView liveCover,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTime,
      @NonNull ShapeLinearLayout llTipsView, @NonNull LinearLayout llTopRight,
      @NonNull MarqueeView marqueeView, @NonNull PostPraiseLiveView postPraise,
      @NonNull LiveMessageRecyclerView rvMessage, @NonNull RecyclerView rvMulti,
      @NonNull SeekProgressBar seekBar, @NonNull ShapeView topShadow,
      @NonNull SongYaTextView tvCurrentTime, @NonNull TextView tvMultiName,
      @NonNull ShapeTextView tvPictureText, @NonNull AlternateBoldTextView tvSpeed,
      @NonNull SongYaTextView tvTimeLineMessage, @NonNull TextView tvTipsView,
      @NonNull SongYaTextView tvTotalTime, @NonNull View vBottom0, @NonNull View vBottom1,
      @NonNull View vBottom2, @NonNull ImageView videoPlayerBack,
      @NonNull PaperVideoViewLiveVertical videoView) {
    // Each field takes the argument of the same name, a reference to a view still attached under
    // rootView; no view is created or moved here.
    this.rootView = rootView;
    this.animationView = animationView;
    this.bottomContent = bottomContent;
    this.container = container;
    this.clTitle = clTitle;
    this.clTopbar = clTopbar;
    this.contentTop = contentTop;
    this.flComment = flComment;
    this.includedPaike = includedPaike;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivFullScreen = ivFullScreen;
    this.ivMore = ivMore;
    this.ivMultiCollapse = ivMultiCollapse;
    this.ivOpenPip = ivOpenPip;
    this.ivShare = ivShare;
    this.livePraiseAnimLayout = livePraiseAnimLayout;
    this.liveContent = liveContent;
    this.liveCover = liveCover;
    this.llTime = llTime;
    this.llTipsView = llTipsView;
    this.marqueeView = marqueeView;
    this.postPraise = postPraise;
    this.rvMessage = rvMessage;
    this.rvMulti = rvMulti;
    this.seekBar = seekBar;
    this.topShadow = topShadow;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMultiName = tvMultiName;
    this.tvPictureText = tvPictureText;
    this.tvSpeed = tvSpeed;
    this.tvTimeLineMessage = tvTimeLineMessage;
    this.tvTipsView = tvTipsView;
    this.tvTotalTime = tvTotalTime;
    this.vBottom0 = vBottom0;
    this.vBottom1 = vBottom1;
    this.vBottom2 = vBottom2;
    this.videoView = videoView;
  }

  /**
   * Returns the view passed to bind, typed as PaperConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public PaperConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a root already inflated from the matching layout and of class PaperConstraintLayout, or
   * the casts throw ClassCastException; on success every field is non-null and nothing is partly
   * bound on failure.
   */
  @NonNull
  public static FragmentLiveContentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found ends the block and its id is reported.
    int id;
    // The labeled block lets each null check jump straight to the error code after it while id
    // still holds the value of the failed lookup. Example: if iv_close and video_view are both
    // absent, the block ends at iv_close because it is checked first, so only that name is
    // reported.
    missingId: {
      id = R.id.animation_view;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has the id; its generic result is cast to the declared variable type, so a view of
      // another class with this id throws ClassCastException instead of taking the missing path.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      // The root is not searched for because it is the container itself, so no null check is
      // needed, but a root of another class fails this cast.
      PaperConstraintLayout container = (PaperConstraintLayout) rootView;

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_topbar;
      ConstraintLayout clTopbar = ViewBindings.findChildViewById(rootView, id);
      if (clTopbar == null) {
        break missingId;
      }

      id = R.id.content_top;
      ConstraintLayout contentTop = ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.content_video;
      PPVideoView contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.included_paike;
      // Held as a plain View because only the binding built from it is stored.
      View includedPaike = ViewBindings.findChildViewById(rootView, id);
      if (includedPaike == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so an exception raised while binding the included
      // layout leaves this method before any later id is checked.
      ItemOrderVerticalBinding binding_includedPaike = ItemOrderVerticalBinding.bind(includedPaike);

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_multi_collapse;
      ImageView ivMultiCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiCollapse == null) {
        break missingId;
      }

      id = R.id.iv_open_pip;
      ImageView ivOpenPip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPip == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_content_video;
      FrameLayout layoutContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentVideo == null) {
        break missingId;
      }

      // The resource name liv_praise_anim_layout does not match the field name letter for letter,
      // so search the layout by this id rather than by the field name.
      id = R.id.liv_praise_anim_layout;
      LivePraiseAnimLayout livePraiseAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePraiseAnimLayout == null) {
        break missingId;
      }

      // Typed as LiveContentFrameLayout, so the view with id live_content must be that class or a
      // subclass.
      id = R.id.live_content;
      LiveContentFrameLayout liveContent = ViewBindings.findChildViewById(rootView, id);
      if (liveContent == null) {
        break missingId;
      }

      id = R.id.live_cover;
      ShapeImageView liveCover = ViewBindings.findChildViewById(rootView, id);
      if (liveCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_tips_view;
      ShapeLinearLayout llTipsView = ViewBindings.findChildViewById(rootView, id);
      if (llTipsView == null) {
        break missingId;
      }

      id = R.id.ll_top_right;
      LinearLayout llTopRight = ViewBindings.findChildViewById(rootView, id);
      if (llTopRight == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.post_praise;
      PostPraiseLiveView postPraise = ViewBindings.findChildViewById(rootView, id);
      if (postPraise == null) {
        break missingId;
      }

      id = R.id.rv_message;
      LiveMessageRecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.rv_multi;
      RecyclerView rvMulti = ViewBindings.findChildViewById(rootView, id);
      if (rvMulti == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      ShapeView topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      SongYaTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_multi_name;
      TextView tvMultiName = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiName == null) {
        break missingId;
      }

      id = R.id.tv_picture_text;
      ShapeTextView tvPictureText = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureText == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AlternateBoldTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time_line_message;
      SongYaTextView tvTimeLineMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLineMessage == null) {
        break missingId;
      }

      id = R.id.tv_tips_view;
      TextView tvTipsView = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsView == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      SongYaTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.v_bottom_0;
      View vBottom0 = ViewBindings.findChildViewById(rootView, id);
      if (vBottom0 == null) {
        break missingId;
      }

      id = R.id.v_bottom_1;
      View vBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (vBottom1 == null) {
        break missingId;
      }

      id = R.id.v_bottom_2;
      View vBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (vBottom2 == null) {
        break missingId;
      }

      id = R.id.video_player_back;
      ImageView videoPlayerBack = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBack == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Control reaches the constructor only when every lookup above has returned a view.
      PaperVideoViewLiveVertical videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the ImageView group, so swapping
      // two of them still compiles; keep this list in the same order as the constructor
      // parameters. The root cast here yields the same object as container.
      return new FragmentLiveContentBinding((PaperConstraintLayout) rootView, animationView,
          bottomContent, container, clTitle, clTopbar, contentTop, contentVideo, flComment,
          binding_includedPaike,
          ivBackground, ivClose, ivCollect, ivFullScreen, ivMore, ivMultiCollapse, ivOpenPip,
          ivShare, layoutContentVideo, livePraiseAnimLayout, liveContent, liveCover, llBottom,
          llTime, llTipsView, llTopRight, marqueeView, postPraise, rvMessage, rvMulti, seekBar,
          topShadow, tvCurrentTime, tvMultiName, tvPictureText, tvSpeed, tvTimeLineMessage,
          tvTipsView, tvTotalTime, vBottom0, vBottom1, vBottom2, videoPlayerBack, videoView);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns it
    // into the full package:type/entry name, so a missing iv_share gives a name ending in
    // id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it propagates out of bind to the code that inflated and
    // bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
