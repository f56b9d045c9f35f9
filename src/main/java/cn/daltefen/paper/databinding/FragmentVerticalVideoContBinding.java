/*
 * Binds the vertical video content layout, whose root is a LinearLayout, to public typed fields.
 * bind checks twenty-nine child ids in a fixed order and throws NullPointerException naming the
 * first one that is absent. Two of the found views are included layouts, which are turned into
 * ItemVerticalVideoAdBinding and ItemOrderVerticalBinding by their own bind methods. When every
 * lookup succeeds, the private constructor stores the views and getRoot returns the root. Each
 * lookup narrows the result to its declared type, so a child with the right id but another class
 * fails with ClassCastException.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.progress.SeekProgressBar;
import cn.daltefen.paper.ui.base.praise.video.vertical.PostPraiseVideoVerticalView;
import cn.daltefen.paper.ui.post.video.vertical.playview.VerticalVideoComponent;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class FragmentVerticalVideoContBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bottomComment;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView imageEditor;

  /**
   * Binding of the view under include_ad, made by ItemVerticalVideoAdBinding.bind. The children of
   * the ad layout are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ItemVerticalVideoAdBinding includeAd;

  /**
   * Binding of the view under include_order, made by ItemOrderVerticalBinding.bind and used the
   * same way as includeAd.
   */
  @NonNull
  public final ItemOrderVerticalBinding includeOrder;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShrink;

  @NonNull
  public final LinearLayout llEditorView;

  @NonNull
  public final LinearLayout llRightBottomBtn;

  @NonNull
  public final LinearLayout llShrink;

  @NonNull
  public final LinearLayout llTimeAndSource;

  @NonNull
  public final TextView more;

  @NonNull
  public final RelativeLayout postComment;

  /**
   * Held as PostPraiseVideoVerticalView, which is the type bind requires for the post_praise
   * child.
   */
  @NonNull
  public final PostPraiseVideoVerticalView postPraise;

  @NonNull
  public final LinearLayout rlDescBottom;

  @NonNull
  public final SeekProgressBar seekBar;

  @NonNull
  public final TextView share;

  /**
   * Kept as a plain View, so a view of any class under state_bar satisfies bind.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCheckUser;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvShrink;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as SongYaTextView, so the tv_title child must be of that class or bind fails at the
   * assignment.
   */
  @NonNull
  public final SongYaTextView tvTitle;

  @NonNull
  public final VerticalVideoComponent verticalVideoComponent;

  /**
   * Private, so instances come only from bind, which passes the arguments in declaration order.
   * The constructor stores the root and every argument whose name matches a field.
   */
  private FragmentVerticalVideoContBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout bottomComment,
      @NonNull TextView comment, @NonNull FrameLayout flVideoContainer,
      @NonNull TextView imageEditor, @NonNull ItemVerticalVideoAdBinding includeAd,
      @NonNull ItemOrderVerticalBinding includeOrder, @NonNull ImageView ivMore,
      @NonNull ImageView ivShrink, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llEditorView,
      @NonNull LinearLayout llRightBottomBtn, @NonNull LinearLayout llShrink,
      @NonNull LinearLayout llTimeAndSource, @NonNull TextView more,
      @NonNull RelativeLayout postComment, @NonNull PostPraiseVideoVerticalView postPraise,
      @NonNull LinearLayout rlDescBottom, @NonNull SeekProgressBar seekBar,
      @NonNull TextView share, @NonNull View stateBar, @NonNull TextView tvAuthor,
      @NonNull TextView tvCheckUser, @NonNull TextView tvDesc, @NonNull TextView tvResponse,
      @NonNull TextView tvShrink, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull SongYaTextView tvTitle, @NonNull VerticalVideoComponent verticalVideoComponent) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bottomComment = bottomComment;
    this.comment = comment;
    this.imageEditor = imageEditor;
    this.includeAd = includeAd;
    this.includeOrder = includeOrder;
    this.ivMore = ivMore;
    this.ivShrink = ivShrink;
    this.llEditorView = llEditorView;
    this.llRightBottomBtn = llRightBottomBtn;
    this.llShrink = llShrink;
    this.llTimeAndSource = llTimeAndSource;
    this.more = more;
    this.postComment = postComment;
    this.postPraise = postPraise;
    this.rlDescBottom = rlDescBottom;
    this.seekBar = seekBar;
    this.share = share;
    this.stateBar = stateBar;
    this.tvAuthor = tvAuthor;
    this.tvCheckUser = tvCheckUser;
    this.tvDesc = tvDesc;
    this.tvResponse = tvResponse;
    this.tvShrink = tvShrink;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.verticalVideoComponent = verticalVideoComponent;
  }

  /**
   * Returns the same LinearLayout object that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated layout's root: a LinearLayout with all twenty-nine ids among its
   * descendants. Each lookup goes through ViewBindings.findChildViewById, which returns null when
   * no descendant has the id, and any null ends the labelled block.
   */
  @NonNull
  public static FragmentVerticalVideoContBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First check. If animation_view is absent, id already equals it, so the exception names
      // that resource.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottom_comment;
      LinearLayout bottomComment = ViewBindings.findChildViewById(rootView, id);
      if (bottomComment == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.image_editor;
      TextView imageEditor = ViewBindings.findChildViewById(rootView, id);
      if (imageEditor == null) {
        break missingId;
      }

      id = R.id.include_ad;
      // Looked up as a plain View because it is the root of an included layout, which is bound two
      // lines below.
      View includeAd = ViewBindings.findChildViewById(rootView, id);
      if (includeAd == null) {
        break missingId;
      }
      // Runs before include_order and the later ids are checked. A child missing inside the ad
      // layout therefore throws from ItemVerticalVideoAdBinding.bind before any later missing id
      // here is reported.
      ItemVerticalVideoAdBinding binding_includeAd = ItemVerticalVideoAdBinding.bind(includeAd);

      id = R.id.include_order;
      View includeOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeOrder == null) {
        break missingId;
      }
      // Same ordering applies: an error inside the included order layout comes before any missing
      // id from iv_more onward.
      ItemOrderVerticalBinding binding_includeOrder = ItemOrderVerticalBinding.bind(includeOrder);

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_shrink;
      ImageView ivShrink = ViewBindings.findChildViewById(rootView, id);
      if (ivShrink == null) {
        break missingId;
      }

      // The cast comes after nine lookups. A root that is not a LinearLayout throws
      // ClassCastException here only when animation_view through iv_shrink were all found; if one
      // of them is missing, the NullPointerException comes first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_editor_view;
      LinearLayout llEditorView = ViewBindings.findChildViewById(rootView, id);
      if (llEditorView == null) {
        break missingId;
      }

      id = R.id.ll_right_bottom_btn;
      LinearLayout llRightBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRightBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_shrink;
      LinearLayout llShrink = ViewBindings.findChildViewById(rootView, id);
      if (llShrink == null) {
        break missingId;
      }

      id = R.id.ll_time_and_source;
      LinearLayout llTimeAndSource = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAndSource == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.post_comment;
      RelativeLayout postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.post_praise;
      PostPraiseVideoVerticalView postPraise = ViewBindings.findChildViewById(rootView, id);
      if (postPraise == null) {
        break missingId;
      }

      id = R.id.rl_desc_bottom;
      LinearLayout rlDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlDescBottom == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_check_user;
      TextView tvCheckUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUser == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_response;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      id = R.id.tv_shrink;
      TextView tvShrink = ViewBindings.findChildViewById(rootView, id);
      if (tvShrink == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SongYaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check. Reaching the return means all twenty-nine lookups and both nested bind calls
      // succeeded.
      id = R.id.vertical_video_component;
      VerticalVideoComponent verticalVideoComponent = ViewBindings.findChildViewById(rootView, id);
      if (verticalVideoComponent == null) {
        break missingId;
      }

      // Casts rootView again for the first argument; it is the same object as rootLayout.
      return new FragmentVerticalVideoContBinding((LinearLayout) rootView, animationView,
          bottomComment, comment, flVideoContainer, imageEditor, binding_includeAd,
          binding_includeOrder, ivMore, ivShrink, rootLayout, llEditorView,
          llRightBottomBtn, llShrink, llTimeAndSource, more, postComment, postPraise,
          rlDescBottom, seekBar, share, stateBar, tvAuthor, tvCheckUser, tvDesc,
          tvResponse, tvShrink, tvSource, tvTime, tvTitle, verticalVideoComponent);
    }
    // getResourceName turns the stored int into a resource name. For example, a layout lacking
    // tv_time yields a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
